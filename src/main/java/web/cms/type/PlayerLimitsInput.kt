/*
 * Input for a player limit: only type is required, and interval, period, money and reason stay
 * Absent unless set.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class PlayerLimitsInput(
    val type: String,
    val interval: Optional<String?> = Optional.Absent,
    val period: Optional<String?> = Optional.Absent,
    val money: Optional<Double?> = Optional.Absent,
    val reason: Optional<String?> = Optional.Absent
)
