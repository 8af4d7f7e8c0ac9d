package bet.vulkan.domains.mappers.profile

import bet.vulkan.data.models.profile.InvitedFriend
import bet.vulkan.utils.DatePatterns
import bet.vulkan.utils.parseDate
import java.util.Date
import web.auth.GetInviteFriendsQuery

internal fun GetInviteFriendsQuery.ReferralList.mapToInvitedFriend(): InvitedFriend {
    return InvitedFriend(
        id = Date().time.toString(),
        name = this.name,
        registerDatetime = DatePatterns.LONG_TIME_FALLBACK.parseDate(this.createdAt)
    )
}
