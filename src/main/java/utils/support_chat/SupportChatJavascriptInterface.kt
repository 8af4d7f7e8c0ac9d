/*
 * Forwards script calls from a WebView into Kotlin: JavaScript calls receiveChatEventFromJs, which
 * hands the raw, possibly null string to the listener.
 */
package utils.support_chat

import android.webkit.JavascriptInterface

class SupportChatJavascriptInterface(private val chatEventListener: ChatJSEventListener) {
    @JavascriptInterface
    fun receiveChatEventFromJs(event: String?) {
        chatEventListener.onReceiveChatEventFromJs(event)
    }

    interface ChatJSEventListener {
        fun onReceiveChatEventFromJs(event: String?)
    }

    companion object {
        const val TAG = "SupportChatJavascriptInterface"
    }
}
