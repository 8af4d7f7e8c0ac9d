/*
 * Fetches invite data from PlatformService. The returned referral code is placed into a fixed
 * registration URL, and the referral list is mapped to InvitedFriend items sorted by createdAt in
 * descending order.
 */
package bet.vulkan.data.repositories.profile.invite

import bet.graphql.web.betting.services.PlatformService
import bet.data.model.profile.InvitedFriend
import bet.vulkan.domains.mappers.profile.mapToInvitedFriend
import web.auth.GetInviteFriendSharedLinkQuery
import web.auth.GetInviteFriendsQuery

class ProfileInviteRepository(val service: PlatformService) : IProfileInviteRepository {
    override suspend fun getSharedLink(): String {
        val response = service.getInviteFriendSharedLink()
        val data: GetInviteFriendSharedLinkQuery.Data? = response.data
        return "https://referral.example/?_locale=ru&refer_invite=${data?.referralLink}#!/auth/register?_locale=ru"
    }

    override suspend fun getInvitedFriendsList(): List<InvitedFriend>? {
        val response = service.getInvitedFriendsList()
        val data: GetInviteFriendsQuery.Data? = response.data
        // Yields null when data or referralList is missing, rather than an empty list.
        return data?.referralList?.map { it.mapToInvitedFriend() }?.sortedByDescending { it.createdAt }
    }
}
