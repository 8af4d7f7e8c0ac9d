/*
 * Runs an embedded support chat in a WebView. getSupportScreenData builds an HTML page, a
 * JavaScript interface and a chrome client; the page starts the chat widget and forwards its
 * events to the interface. The interface logs each event to analytics and routes init, opened and
 * closed events to the handlers. An init event starts a one-second retry timer that asks the
 * listener to initialize the chat until the window opens or the attempts run out. The caller must
 * keep setIsFragmentVisible current, because visibility decides whether open events count and
 * whether a failure is reported.
 */
package utils.support_chat

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import bet.analytics.handlers.AnalyticEventHandler
import bet.core.ELanguages
import bet.ui.state.SupportScreenState

import java.util.Timer
import java.util.TimerTask

import utils.support_chat.SupportChatJSEvent.INIT
import utils.support_chat.SupportChatJSEvent.WINDOW_CLOSED
import utils.support_chat.SupportChatJSEvent.WINDOW_OPENED

class SupportChatHelper(
  private val supportChatType: SupportChatType,
  internal val eventListener: SupportChatEventListener
) {

  /**
   * Set only by handleWindowOpenedEvent. Once true, the timer cancels on its next tick and later
   * init events do nothing. The caller thread and the timer thread both read it.
   */
  private var isChatOpened = false
  private var timer: Timer? = null
  /**
   * Changed only by the timer task and never reset here, so attempts add up across repeated init
   * events.
   */
  private var countAttemptsOpenChat = 0

  private var isFragmentVisible = false

  fun setIsFragmentVisible(isVisible: Boolean) {
    isFragmentVisible = isVisible
  }

  fun handleChatInitEvent() {
    if (!isChatOpened) {
      // Cancelling first keeps repeated init events from stacking several timers.
      timer?.cancel()
      timer = Timer()

      // Re-requests chat initialization every second until the chat window opens
      val task = object : TimerTask() {
        // Runs on the Timer's background thread, so listener calls from here come off the main
        // thread.
        override fun run() {
          if (isChatOpened) {
            timer?.cancel()
          } else if (countAttemptsOpenChat < MAX_ATTEMPTS_OPEN_CHAT) {
            countAttemptsOpenChat++
            eventListener.onChatInitialized(supportChatType)
          } else {
            // While the fragment stays visible, onConnectionFailed fires on every tick past the
            // limit. Once the fragment is hidden, the timer is cancelled instead.
            if (isFragmentVisible) {
              eventListener.onConnectionFailed()
            } else {
              timer?.cancel()
            }
          }
        }
      }

      // A zero delay makes the first attempt immediate, then one per 1000 ms.
      timer?.schedule(task, 0, 1000)
    }
  }

  fun handleWindowOpenedEvent() {
    // An open event while hidden is dropped and isChatOpened stays false, so the retry timer keeps
    // running.
    if (!isFragmentVisible) return

    eventListener.onChatOpened()
    isChatOpened = true
  }

  fun handleWindowClosedEvent() {
    // Closing does not reset isChatOpened, so later init events still do nothing.
    eventListener.onChatClosed()
  }

  /**
   * Language supplies the widget id and secret key, from which the configuration derives the
   * signature. The returned state pairs the page with the same lazily created interface and chrome
   * client on every call.
   */
  fun getSupportScreenData(
    userId: String,
    language: ELanguages,
    supportChatType: SupportChatType
  ) = SupportScreenState.Data(
    buildSupportChatContentHtml(
      SupportChatConfiguration(
        widgetId = language.widgetId,
        secretKey = language.secretKey,
        userId = userId,
        chatType = supportChatType,
      )
    ),
    supportChatJavascriptInterface,
    chatWebChromeClient
  )

  private val chatWebChromeClient: WebChromeClient by lazy {
    object : WebChromeClient() {
      override fun onShowFileChooser(
				webView: WebView,
				filePathCallback: ValueCallback<Array<Uri>>,
				fileChooserParams: FileChooserParams
      ): Boolean {
        eventListener.onFileChooserRequest(filePathCallback, fileChooserParams)
        // Returning true tells the WebView the app handles the chooser, so the listener has to
        // complete filePathCallback.
        return true
      }
    }
  }

  private val supportChatJavascriptInterface: SupportChatJavascriptInterface by lazy {
    SupportChatJavascriptInterface(
      object : SupportChatJavascriptInterface.ChatJSEventListener {
        override fun onReceiveChatEventFromJs(event: String?) {
          // Every non-null event string is logged, including names that match no known event.
          event?.let { logAnalyticEvent(event) }
          // Null or unknown event names match nothing and fall to the empty else branch.
          when (SupportChatJSEvent.values().find { it.eventName == event }) {
            INIT -> handleChatInitEvent()
            WINDOW_OPENED -> handleWindowOpenedEvent()
            WINDOW_CLOSED -> handleWindowClosedEvent()
            else -> {}
          }
        }
      }
    )
  }

  internal fun logAnalyticEvent(event: String) {
    // The item_id comes from the constructor's chat type, not from the type passed to
    // getSupportScreenData, and item_name is the raw event string.
    AnalyticEventHandler.sendAnalytic(this, "support_chat_state", hashMapOf("item_id" to supportChatType.name, "item_name" to event))
  }

  private fun buildSupportChatContentHtml(supportChatConfiguration: SupportChatConfiguration): String {
    // The widget script loads async, so an interval checks every 100 ms for window.YHelperChat,
    // clears itself and calls it once with the data. The page expects the interface to be exposed
    // to JavaScript as SupportChatJavascriptInterface. User id, widget id and signature are put
    // into JS string literals as they are.
    return """
                    <!doctype html>
                    <html>
                    <head>
                    <meta charset="utf-8">
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=0, viewport-fit=cover">
                    </head>
                    <body>
                    <script src="https://widget.yhelper.net/widget.js" async=""></script>
                    <script>
                        (function() {
                            var supportChatEventListenerName = function (data) {
                                    SupportChatJavascriptInterface.receiveChatEventFromJs(data.event);
                            };
                            var settings = {
                                hide_button: true,
                                'style_scheme': 'blue'
                            };
        
                            var data = {
                                user_id: "${supportChatConfiguration.userId}",
                                widget_id: "${supportChatConfiguration.widgetId}",
                                signature: "${supportChatConfiguration.signature}",
                                settings: settings,
                                eventsListener: supportChatEventListenerName,
                                hostUrl: "https://widget.yhelper.net",
                                debugHostUrl: "https://widget.yhelper.net",
                                events: {
                                    initCallback: function () {
                                        console.log('Chat init callback migration')
                                    }
                                }
                            };
                            
                            var loader = setInterval(function() {
                                if (typeof window.YHelperChat !== 'undefined') {
                                    clearInterval(loader);
                                    window.YHelperChat(data);
                                }
                            }, 100);
                        })();
                    </script>
                """.trimIndent()
  }

  companion object {
    private const val TAG = "SupportChatHelper"

    /**
     * This caps the timer's onChatInitialized calls before failure handling begins.
     */
    const val MAX_ATTEMPTS_OPEN_CHAT = 5
  }
}
