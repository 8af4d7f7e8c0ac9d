/*
 * Date header row in the invited friends list; its date is already formatted as text.
 */
package bet.data.model.profile

data class InvitedFriendHeader(
    override val id: String,
    override val type: Int = TYPE_HEADER,
    val stringDate: String,
) : InvitedFriendListItem()
