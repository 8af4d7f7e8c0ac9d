/*
 * Converts bet-details type strings (single, express, system) into constants, and any other string
 * falls back to UNKNOWN__.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Bet details type
 */
enum class BonusTaskBettingBetDetailsType(
    val rawValue: String,
) {
    single("single"),
    express("express"),
    system("system"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusTaskBettingBetDetailsType")

        /**
         * Compares case-sensitively against each rawValue, so "Express" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BonusTaskBettingBetDetailsType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns only the three real kinds and leaves out the fallback constant.
         */
        fun knownValues(): Array<BonusTaskBettingBetDetailsType> = arrayOf(
            single,
            express,
            system,
        )
    }
}
