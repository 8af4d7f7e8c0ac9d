/*
 * Forwards visibility calls from page script to a Kotlin listener.
 */
package bet.ui.fragments.profile

import android.webkit.JavascriptInterface

class WebLinkJavascriptInterface(
    private val webLinkEventListener: WebLinkJSEventListener,
) {
    /**
     * The annotation makes this method callable from the WebView's JavaScript, and the flag passes
     * through unchanged.
     */
    @JavascriptInterface
    fun changeVisibilityElementFromJs(isVisible: Boolean) {
        webLinkEventListener.onChangeVisibilityElementFromJs(isVisible)
    }

    companion object {
        val TAG = "WebLinkJavascriptInterface"
    }

    interface WebLinkJSEventListener {
        fun onChangeVisibilityElementFromJs(isVisible: Boolean)
    }
}
