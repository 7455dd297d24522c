/*
 * Base for bridges bound to a WebContainer: it holds the container weakly, reads its context on
 * each access and posts work to the main looper.
 */
package com.meldanex.webContainerApi.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.meldanex.mainsearch.widget.web.WebContainer
import java.lang.ref.WeakReference

abstract class JsBridge(webViewFragment: WebContainer) {

    private val handler = Handler(Looper.getMainLooper())

    protected var webViewFragmentRef: WeakReference<WebContainer>? = WeakReference(webViewFragment)

    protected val context: Context?
        get() {
            // Null once the container is collected or the reference is cleared.
            return webViewFragmentRef?.get()?.context()
        }

    protected fun runOnUiThread(runnable: () -> Unit) {
        handler.post {
            runnable()
        }
    }
}
