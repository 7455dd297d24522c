/*
 * Shows one article in a TWebView held by this fragment. newInstance puts the article id into the
 * arguments, and initData reads it back. initData then builds a query-string URL from the id, the
 * user token, the dark-mode flag, the stored font size and the reading language, and passes it to
 * loadUrl. loadUrl and loadUrlInternal share url and hasLoad, so a page is handed to the webView
 * once that view is found. initView sets up the web clients, sends page changes to onPageChange
 * and reports scrolling to a ScrollChangeListener host. onDestroyView tears the webView down.
 */
package com.news.tigerobo.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.CommViewModel
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.databinding.WebContainerFragmentNestWebviewBinding
import com.news.tigerobo.utils.UserHelper
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils
import com.meldanex.mainsearch.widget.web.ScrollChangeListener
import com.meldanex.web.webview.ChromeClient
import com.meldanex.web.webview.TWebView
import com.meldanex.web.webview.TWebViewClient
import io.reactivex.disposables.CompositeDisposable

open class WebViewFragment : BaseFragment<WebContainerFragmentNestWebviewBinding, CommViewModel>() {
    /**
     * While this stays true, initView never calls loadUrlInternal, so loading relies on initData
     * calling loadUrl.
     */
    private var lazyLoad = true
    /**
     * Set once a URL has been handed to the webView, and checked by loadUrlInternal so that it
     * does not load a second time.
     */
    private var hasLoad = false
    private val stockDisposables: CompositeDisposable = CompositeDisposable()
    private var url = ""
    private var articleId = 0
    override fun initData() {
            // The Long argument is cut to an Int, and a missing bundle or key gives 0.
            articleId = arguments?.getLong("articleId", 0L)?.toInt() ?: 0
            // translate_type is always 0 and font_level defaults to 2. For example, article 42 in
            // dark mode, with no stored size and English reading gives article_id=42, dark_mode=1,
            // font_level=2 and systemLanguageType=1.
            url = String.format("https://articles.example/hybridArticle?article_id=%d&translate_type=%d&token=%s&dark_mode=%d&font_level=%d&systemLanguageType=%d", articleId, 0,
                UserHelper.getToken(), if (TigerApplication.isDarkMode()) 1 else 0, SPUtils.getInstance().getInt("font_size", 2), if ("en" == TigerApplication.readingLanguage) 1 else 0)

            // loadUrl calls requireView, so the fragment's view must already exist when initData
            // runs.
            loadUrl(url)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.web_container_fragment_nest_webview
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {

    }

    fun initView() {
        val webView = requireView().findViewById<TWebView?>(R.id.webView)

        webView?.setWebChromeClient(ChromeClient({

        }, {

        }, this))

        webView?.setWebViewClient(
            TWebViewClient(
                webView,
                requireActivity(),
                {
                },
                {
                    // The TWebViewClient passes each reported page URL on to onPageChange.
                    pageUrl ->
                    onPageChange(pageUrl)

                },
            )
        )


        // The host gets dx plus the content height scaled to pixels. For example, contentHeight
        // 2000 at scale 1.5 gives 3000.
        webView?.onScrollCallback = { dx, dy ->
            val activity = activity
            KLog.e("onScrollCallback $dx")
            if (activity is ScrollChangeListener) {
                (activity as ScrollChangeListener).onScroll(
                    dx,
                    (requireView().findViewById<TWebView>(R.id.webView)!!.contentHeight * requireView()
                        .findViewById<TWebView>(R.id.webView)!!.scale).toInt()
                )
            }

        }
        if (!lazyLoad) {
            loadUrlInternal()
        }
    }

    /**
     * Does nothing by default, and subclasses override it to react to navigation.
     */
    protected open fun onPageChange(pageUrl: String) {

    }

    fun refresh() {
        requireView().findViewById<TWebView?>(R.id.webView)?.reload()
    }

    fun loadUrl(url: String) {
        // The URL is stored even when no webView is found, so loadUrlInternal can load it later.
        this.url = url
        if (requireView().findViewById<TWebView?>(R.id.webView) == null) {
        } else {
            hasLoad = true
            requireView().findViewById<TWebView?>(R.id.webView)?.loadUrl(url)
        }
    }


    private fun loadUrlInternal() {
        // Loads only when the URL is not blank, nothing has been loaded yet, and the webView
        // exists.
        if (!url.isNullOrBlank()) {
            if (!hasLoad) {
                if (requireView().findViewById<TWebView?>(R.id.webView) == null) {
                } else {
                    hasLoad = true
                    requireView().findViewById<TWebView?>(R.id.webView)?.loadUrl(url)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TWebView>(R.id.webView)?.onPause()
    }

    override fun onDestroyView() {
        // Clears history, loads a blank page, turns off JavaScript, removes child views and
        // detaches the webView before destroy is called.
        super.onDestroyView()
        requireView().findViewById<TWebView?>(R.id.webView)?.clearHistory()
        requireView().findViewById<TWebView?>(R.id.webView)?.loadUrl("about:blank")
        requireView().findViewById<TWebView?>(R.id.webView)?.settings?.javaScriptEnabled = false
        requireView().findViewById<TWebView?>(R.id.webView)?.removeAllViews()
        val parent =
            requireView().findViewById<TWebView?>(R.id.webView)?.parent
        if (parent is ViewGroup) {
            parent.removeView(requireView().findViewById<TWebView?>(R.id.webView))
        }
        requireView().findViewById<TWebView?>(R.id.webView)?.destroy()
    }

    companion object {
        /**
         * The article id stored here is read back as an Int by initData.
         */
        fun newInstance(articleId: Long): WebViewFragment {
            val args = Bundle()
            val fragment = WebViewFragment()
            args.putLong("articleId", articleId)
            fragment.arguments = args
            return fragment
        }
    }

}
