/*
 * Parses time-frame period strings into day, week or month, and anything else becomes UNKNOWN__.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Time frame period type
 */
enum class BonusTaskTimeFramePeriodType(
    val rawValue: String,
) {
    day("day"),
    week("week"),
    month("month"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusTaskTimeFramePeriodType")

        /**
         * An exact match on rawValue, so "days" or "Day" returns UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): BonusTaskTimeFramePeriodType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the three real periods and leaves out UNKNOWN__.
         */
        fun knownValues(): Array<BonusTaskTimeFramePeriodType> = arrayOf(
            day,
            week,
            month,
        )
    }
}
