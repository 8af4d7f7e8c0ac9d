/*
 * Tags each support chat kind with the chat type id it maps to.
 */
package utils.support_chat

enum class SupportChatType(val typeId: SupportChatTypeId) {
    WAIT_MESSAGE(SupportChatTypeId.CLIENT),
    STANDART(SupportChatTypeId.CLIENT),
    REGISTRATION(SupportChatTypeId.VERIFICATION)
}
