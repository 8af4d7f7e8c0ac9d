/*
 * Holds one string constant, reached statically as SupportChat.SUPPORT_CHAT_STATE.
 */
package bet.analytics.events

interface SupportChat {

    companion object {
        const val SUPPORT_CHAT_STATE = "support_chat_state"
    }
}
