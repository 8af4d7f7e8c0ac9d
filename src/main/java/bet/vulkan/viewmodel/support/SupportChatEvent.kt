/*
 * One-off events from the support chat for the view to act on, such as closing the dialog, opening
 * a chat of a given type or answering a file chooser.
 */
package bet.vulkan.viewmodel.support

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import utils.support_chat.SupportChatType

sealed class SupportChatEvent {
    object CloseSupportDialog : SupportChatEvent()
    object HideProgress : SupportChatEvent()
    object ShowConnectionFailedMessage : SupportChatEvent()
    data class OpenJsChat(val supportChatType: SupportChatType) : SupportChatEvent()
    /**
     * Carries the WebView file chooser callback and its parameters. Both can be null.
     */
    data class UploadImage(
        val filePathCallback: ValueCallback<Array<Uri>>?,
        val fileChooserParams: WebChromeClient.FileChooserParams?
    ) : SupportChatEvent()

}
