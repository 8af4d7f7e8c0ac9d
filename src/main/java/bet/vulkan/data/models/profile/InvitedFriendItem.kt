/*
 * Friend row of the invited friend list, with type defaulting to TYPE_FRIEND.
 */
package bet.vulkan.data.models.profile

import java.util.Date

data class InvitedFriendItem(
    override val id: String,
    override val type: Int = TYPE_FRIEND,
    val name: String,
    val createdAt: Date
) : InvitedFriendListItem()
