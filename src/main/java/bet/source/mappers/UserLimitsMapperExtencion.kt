/*
 * Maps a server player-limit record into UserLimitData, resolving its type and period enums,
 * normalising dates and converting the interval to hours.
 */
package bet.source.mappers

import bet.core_models.user_limits.UserLimitData
import java.util.Date
import web.cms.GetUserLimitsQuery

fun GetUserLimitsQuery.PlayerLimit.mapToLimitData(date: Date): UserLimitData {
    // An unmatched type falls back to Others, and an unmatched period falls back to Day.
    val type = UserLimitData.Type.values().find { it.value == type } ?: UserLimitData.Type.Others
    val period = UserLimitData.Period.values().find { it.value == period } ?: UserLimitData.Period.Day
    // Non-string dates become "". Interval hours are h + d * 24, so 2 days and 3 hours give 51.
    return UserLimitData(
        type = type,
        period = period,
        finishAt = finishAt as? String ?: "",
        createdAt = createdAt as? String ?: "",
        interval = interval?.let { it.h + it.d * 24 },
        money = money?.map { Pair(it.field, it.value) },
        currentDate = date
    )
}
