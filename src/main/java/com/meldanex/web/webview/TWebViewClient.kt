package com.meldanex.web.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zallevik.meldanex.tigerobobaselib.utils.KLog

import java.net.URISyntaxException

class TWebViewClient(
    private val webView: WebView,
    private val context: Activity,
    private val showError: () -> Unit,
    private val onPageChange: (String) -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        KLog.e("webView current url is $url")
        // A null URL becomes an empty string, so the callback always receives a non-null value.
        onPageChange(url ?: "")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // the default implementation cancels the load
        super.onReceivedSslError(view, handler, error)
        KLog.e("onPageFinished onReceivedSslError $error")


    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        KLog.e("onPageFinished current url is $url")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        KLog.e("onReceivedHttpError $errorResponse")
        if (Build.VERSION.SDK_INT >= 21) {
            if (errorResponse != null) {
                // Failures of subresources such as images or scripts are only logged. A
                // main-document status other than 404 or 500, for example 403, is also only
                // logged.
                if (request != null && request.isForMainFrame) {
                    val statusCode = errorResponse.statusCode
                    KLog.e("onReceivedHttpError statusCode = $statusCode")
                    if (404 == statusCode || 500 == statusCode) {
                        showError()
                    }
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        KLog.e("onReceivedError error1 ")
        // `errorCode` and `description` on WebResourceError need API 23. This overload only logs
        // and never calls `showError`.
        if (Build.VERSION.SDK_INT >= 23) {
            KLog.e("onReceivedError error = ${error.errorCode}, ${error.description}, request = ${request.isForMainFrame}, ${request.url}")

        }

    }

    override fun onReceivedError(view: WebView?, errorCode: Int, desc: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, desc, failingUrl)
        KLog.e("onReceivedError error2 ")
        KLog.e("failingUrl = $failingUrl, errorCode = $errorCode")
        // Only these four codes call `showError`; any other code is just logged.
        if (errorCode == -2
            || errorCode == -6
            || errorCode == -8
            || errorCode == -5
        ) {
            showError()
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) {
            return false
        }
        // The "http" prefix also matches "https". Returning false for these URLs lets the WebView
        // load them itself.
        if (url.startsWith("http") || url.startsWith("intent://")) {
            if (url.startsWith("intent://")) {
                var intent: Intent? = null
                try {
                    // `URI_INTENT_SCHEME` parses the `intent:` syntax, including extras. A
                    // URISyntaxException falls through to `return false`, so the WebView then
                    // handles the URL itself.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (intent != null) {
                        val resolveInfo =
                            context.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        // `resolveActivity` returns null when no activity accepts the intent as a
                        // default. The result is also null when `packageManager` is null.
                        if (resolveInfo != null) {
                            context.startActivity(intent)
                        } else {
                            val stringExtra =
                                intent.getStringExtra("browser_fallback_url").orEmpty()
                            webView.loadUrl(stringExtra)
                            VdsAgent.loadUrl(webView, stringExtra)
                        }
                        return true
                    }
                } catch (e: URISyntaxException) {
                }
            }
            return false
        } else {
            try {
                val noBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                noBrowserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Restricting the intent to this app's package means only its own activities can
                // receive the URL. If none matches, `startActivity` throws, the catch swallows the
                // exception, and the method still returns true.
                noBrowserIntent.setPackage(context.packageName)
                context.startActivity(noBrowserIntent)
            } catch (e: Exception) {
            }
            return true
        }
    }


}
