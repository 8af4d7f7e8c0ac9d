/*
 * Bridge object registered with a WebView: page JavaScript calls changeVisibilityElementFromJs
 * with a boolean, and the call is forwarded unchanged to the listener given at construction, on
 * the thread the WebView uses for bridge calls.
 */
package bet.vulkan.ui

import android.webkit.JavascriptInterface

class WebLinkJavascriptInterface(private val webLinkEventListener: WebLinkJSEventListener) {

    companion object {
        val TAG: String = WebLinkJavascriptInterface::class.java.simpleName
    }

    interface WebLinkJSEventListener {
        fun onChangeVisibilityElementFromJs(isVisible: Boolean)
    }

    @JavascriptInterface
    fun changeVisibilityElementFromJs(isVisible: Boolean) {
        webLinkEventListener.onChangeVisibilityElementFromJs(isVisible)
    }
}
