/*
 * Declares the invite contract: a nullable list of invited friends and a shareable link.
 */
package bet.vulkan.data.repositories.profile.invite

import bet.data.model.profile.InvitedFriend

interface IProfileInviteRepository {

    suspend fun getInvitedFriendsList(): List<InvitedFriend>?

    suspend fun getSharedLink(): String

}
