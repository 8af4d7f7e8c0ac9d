/*
 * Plain record of one invited friend: id, name and creation date.
 */
package bet.vulkan.data.models.profile

import java.util.Date

data class InvitedFriend(
    val id: String,
    val name: String,
    val createdAt: Date
)
