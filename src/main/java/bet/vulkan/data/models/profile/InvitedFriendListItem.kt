/*
 * Base for invited friend list rows, where type tells a header (0) from a friend (1).
 */
package bet.vulkan.data.models.profile

abstract class InvitedFriendListItem {
    abstract val id: String
    abstract val type: Int
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_FRIEND = 1
    }
}
