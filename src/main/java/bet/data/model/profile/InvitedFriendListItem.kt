/*
 * Base type for invited friends list rows; the integer type tells headers (0) apart from friends
 * (1).
 */
package bet.data.model.profile

abstract class InvitedFriendListItem {
    abstract val id: String
    abstract val type: Int

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_FRIEND = 1
    }
}
