/*
 * Adapts WebView chrome callbacks for a page host. File-chooser requests store their callback in
 * WebGallery's shared fields and open its options from the given fragment. Progress and title
 * changes go to the supplied lambdas. Without a fragment, chooser requests store nothing and show
 * nothing.
 */
package com.meldanex.web.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Web端的渲染界面
 */
class ChromeClient(
    private val onProgressChanged: (Int) -> Unit = {},
    private val updateTitle: (title: String) -> Unit = {},
    private val fragment: Fragment? = null
) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        if (fragment != null) {
            WebGallery.mUploadCallbackAboveL = valueCallback
            WebGallery.showOptions(fragment)
        }
        // Returning true tells WebView the app takes over the request, so the stored callback is
        // answered later through WebGallery.
        return true
    }

    @Suppress("unused")
    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        if (fragment != null) {
            WebGallery.mUploadMessage = uploadMsg
            WebGallery.showOptions(fragment)
        }
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        if (fragment != null) {
            WebGallery.mUploadMessage = uploadMsg
            WebGallery.showOptions(fragment)
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // VdsAgent's start and end calls bracket the forwarded progress and the default handling.
        VdsAgent.onProgressChangedStart(view, newProgress)
        onProgressChanged.invoke(newProgress)
        super.onProgressChanged(view, newProgress)
        VdsAgent.onProgressChangedEnd(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title is passed on as an empty string.
        updateTitle.invoke(title ?: "")
    }
}
