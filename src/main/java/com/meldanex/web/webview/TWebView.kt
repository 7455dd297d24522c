/*
 * Extends DWebView so that every instance gets one fixed set of WebSettings at construction. The
 * `transparent` switch gives it a clear background with software rendering. Each scroll event
 * reports a running vertical offset and the last positive view height through `onScrollCallback`.
 */
package com.meldanex.web.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings

import wendu.dsbridge.DWebView

class TWebView : DWebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var webHeight = 0
    /**
     * Built up from scroll deltas, not read from the scroll position: scrolling 0→120 and then
     * back to 80 gives 120 + (−40) = 80.
     */
    private var topOffset = 0

    var onclick: () -> Unit = {}
    var onScrollCallback: (Int, Int) -> Unit = {_,_->}

    var transparent: Boolean = false
        set(value) {
            field = value
            // Setting false afterwards leaves the background colour and software layer as they
            // are; only true changes anything.
            if (field) {
                setBackgroundColor(0);
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

    init {
        this.apply {
            settings.apply {
                setAppCachePath(context.cacheDir.absolutePath)
                setAppCacheEnabled(true)
                databaseEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                allowFileAccess = true
                textZoom = 100
                cacheMode = WebSettings.LOAD_DEFAULT
                pluginState = WebSettings.PluginState.ON
                // `setMixedContentMode` only exists from API 21, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 21) {
                    val mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    setMixedContentMode(mixedContentMode)
                }
            }
        }
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Adds the vertical delta (`t - oldt`) for this scroll event, so the value stays correct
        // only while every scroll change arrives here.
        topOffset += (t - oldt)

        onScrollCallback(topOffset, webHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        // A zero height, such as while the view is being laid out or hidden, is ignored, so
        // `webHeight` keeps the last positive height.
        if (h > 0) {
            webHeight = h;
        }
    }
}
