/*
 * Parses bonus task time-frame kinds into period, interval or fixed, with UNKNOWN__ for strings
 * this client does not recognise.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Bonus task time frame type
 */
enum class BonusTaskTimeFrameType(
    val rawValue: String,
) {
    period("period"),
    interval("interval"),
    fixed("fixed"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusTaskTimeFrameType")

        /**
         * Matches rawValue exactly against every constant, so "Fixed" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BonusTaskTimeFrameType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists the three real kinds and leaves out the fallback.
         */
        fun knownValues(): Array<BonusTaskTimeFrameType> = arrayOf(
            period,
            interval,
            fixed,
        )
    }
}
