/*
 * Lists what a hosting screen offers web content: its Context, toolbar right-action, share and
 * refresh toggles, toolbar styling, title updates, closing, and registration of a
 * JsBridgeProvider.
 */
package com.meldanex.mainsearch.widget.web

import android.content.Context

import com.meldanex.webContainerApi.jsbridge.JsBridgeProvider

interface WebContainer {
    fun context(): Context
    fun rightTextAction(title: String, color: String, enable: Boolean)
    fun onRightActionClicked()
    fun configureShareAction(enable: Boolean)
    fun configRefreshAction(enable: Boolean)
    fun close()
    fun toolbarStyle(isDark: Boolean, toolbarColor: Int)
    fun registerBridge(bridgeProvider: JsBridgeProvider)
    fun onTitleChanged(title: String)
    fun clearRightActions()
}
