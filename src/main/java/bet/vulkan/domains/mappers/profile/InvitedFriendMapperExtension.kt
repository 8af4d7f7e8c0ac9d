/*
 * Maps a referral entry to InvitedFriend, parsing createdAt with the LONG_TIME_FALLBACK pattern.
 */
package bet.vulkan.domains.mappers.profile

import bet.data.model.profile.InvitedFriend
import bet.core.utils.DatePatterns
import bet.core.utils.parseDate
import java.util.Date
import web.auth.GetInviteFriendsQuery

internal fun GetInviteFriendsQuery.ReferralList.mapToInvitedFriend(): InvitedFriend {
    return InvitedFriend(
        id = Date().time.toString(),
        name = this.name,
        createdAt = DatePatterns.LONG_TIME_FALLBACK.parseDate(this.createdAt)
    )
}
