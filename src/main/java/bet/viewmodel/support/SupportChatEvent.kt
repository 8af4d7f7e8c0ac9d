/*
 * One-shot actions for the support chat screen, emitted by the view model from chat helper
 * callbacks rather than held as screen state.
 */
package bet.viewmodel.support

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import utils.support_chat.SupportChatType

sealed class SupportChatEvent {
    data class OpenJsChat(val supportChatType: SupportChatType) : SupportChatEvent()
    object HideProgress : SupportChatEvent()
    object CloseSupportDialog : SupportChatEvent()
    object ShowConnectionFailedMessage : SupportChatEvent()
    /**
     * Carries the web view's file-chooser callback and parameters.
     */
    data class UploadImage(
        val filePathCallback: ValueCallback<Array<Uri>>?,
        val fileChooserParams: WebChromeClient.FileChooserParams?
    ) : SupportChatEvent()
}
