/*
 * Reports whether a balance's expiry lies after the current local time, and returns false when
 * there is no expiry.
 */
package bet.vulkan.data.repositories.profile.accumulativecards

import java.time.LocalDateTime
import web.auth.GetMyBonusesQuery

internal fun GetMyBonusesQuery.PlayerBalance.isActual(): Boolean {
    return this.expiredAt?.let { AccumulativeCardRepository.parseExpiresDate(it) }
        ?.let { it > LocalDateTime.now() } ?: false
}
