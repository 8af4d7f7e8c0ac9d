/*
 * Lists the chat type ids that SupportChatType entries draw from.
 */
package utils.support_chat

enum class SupportChatTypeId {
    CLIENT,
    PUSH,
    AUTO,
    DEFERRED,
    CLIENT_OFFLINE_REQUEST,
    VERIFICATION,
}
