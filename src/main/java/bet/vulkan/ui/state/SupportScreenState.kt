/*
 * Support screen states: loading, or loaded with page content plus the web view's JavaScript
 * interface and chrome client.
 */
package bet.vulkan.ui.state

import android.webkit.WebChromeClient
import utils.support_chat.SupportChatJavascriptInterface

sealed class SupportScreenState {
    object Loading : SupportScreenState()
    data class Data(
        val pageContent: String,
        val supportChatJavascriptInterface: SupportChatJavascriptInterface,
        val chatWebChromeClient: WebChromeClient,
    ) : SupportScreenState()
}
