/*
 * Plain record of one invited friend and the date it was created.
 */
package bet.data.model.profile

import java.util.Date

data class InvitedFriend(
    val id: String,
    val name: String,
    val createdAt: Date
)
