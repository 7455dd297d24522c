/*
 * Pairs a namespace with a factory building a JsBridge per WebContainer.
 */
package com.meldanex.webContainerApi.jsbridge

import com.meldanex.mainsearch.widget.web.WebContainer

interface JsBridgeProvider {
    val nameSpace: String
    fun providerJsBridge(webViewFragment: WebContainer):JsBridge
}
