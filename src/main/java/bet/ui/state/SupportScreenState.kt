/*
 * The support screen is either loading or has data: page content together with a JavaScript
 * interface and a WebChromeClient for the chat web view.
 */
package bet.ui.state

import android.webkit.WebChromeClient
import utils.support_chat.SupportChatJavascriptInterface

sealed class SupportScreenState {

    object Loading : SupportScreenState()
    data class Data(
        val pageContent: String,
        val supportChatJavascriptInterface: SupportChatJavascriptInterface,
        val chatWebChromeClient: WebChromeClient
    ) : SupportScreenState()
}
