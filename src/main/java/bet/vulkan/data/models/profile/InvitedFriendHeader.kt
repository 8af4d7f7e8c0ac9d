/*
 * Header row of the invited friend list, typed TYPE_HEADER by default, showing stringDate.
 */
package bet.vulkan.data.models.profile

data class InvitedFriendHeader(
    override val id: String,
    override val type: Int = TYPE_HEADER,
    val stringDate: String
) : InvitedFriendListItem()
