/*
 * Callbacks SupportChatHelper raises for chat initialization, file picking, window open and close,
 * and connection failure.
 */
package utils.support_chat

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

interface SupportChatEventListener {
  fun onChatInitialized(chatType: SupportChatType)
  fun onFileChooserRequest(
		filePathCallback: ValueCallback<Array<Uri>>,
		fileChooserParams: WebChromeClient.FileChooserParams
  )
  fun onChatOpened()
  fun onChatClosed()
  fun onConnectionFailed()
}
