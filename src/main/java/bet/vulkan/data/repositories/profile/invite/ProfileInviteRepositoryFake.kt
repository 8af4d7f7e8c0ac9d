/*
 * Returns canned invite data without making any request: eight fixed referral records are mapped
 * and sorted the same way as in ProfileInviteRepository, and the link is a constant.
 */
package bet.vulkan.data.repositories.profile.invite

import bet.graphql.web.betting.services.PlatformService
import bet.data.model.profile.InvitedFriend
import bet.vulkan.domains.mappers.profile.mapToInvitedFriend
import web.auth.GetInviteFriendsQuery

class ProfileInviteRepositoryFake(val service: PlatformService) : IProfileInviteRepository {

    /**
     * The records are not in date order, and friend2 and friend3 share a timestamp; because
     * sortedByDescending is stable, friend2 stays ahead of friend3 after sorting.
     */
    private val friendList = mutableListOf(
        GetInviteFriendsQuery.ReferralList("friend1@mail.example", "2021-05-01T10:10:10"),
        GetInviteFriendsQuery.ReferralList("friend2@mail.example", "2021-04-01T10:10:10"),
        GetInviteFriendsQuery.ReferralList("friend3@mail.example", "2021-04-01T10:10:10"),
        GetInviteFriendsQuery.ReferralList("friend4@mail.example", "2021-03-01T10:10:10"),
        GetInviteFriendsQuery.ReferralList("friend5@mail.example", "2021-06-01T10:10:10"),
        GetInviteFriendsQuery.ReferralList("friend6@mail.example", "2021-05-30T10:10:10"),
        GetInviteFriendsQuery.ReferralList("friend7@mail.example", "2021-05-20T10:10:10"),
        GetInviteFriendsQuery.ReferralList("friend8@mail.example", "2021-05-10T10:10:10")
    )

    /**
     * Mapping runs on every call, so each result is a new list and is never null despite the
     * nullable return type.
     */
    override suspend fun getInvitedFriendsList(): List<InvitedFriend>? {
        return friendList.map { it.mapToInvitedFriend() }
            .sortedByDescending { it.createdAt }
    }

    override suspend fun getSharedLink(): String {
        return "https://shared-link.example/fffffffff/"
    }
}
