/*
 * Pairs each support chat event constant with the string name it carries.
 */
package utils.support_chat

enum class SupportChatJSEvent(val eventName: String) {
    INIT("init"),
    WINDOW_OPENED("windowOpened"),
    WINDOW_CLOSED("windowClosed"),
    UNDEFINED("undefined"),
}
