/*
 * Converts bonus task type strings into constants for the seven task kinds, and any unlisted kind
 * falls back to UNKNOWN__.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Bonus task type
 */
enum class BonusTaskType(
    val rawValue: String,
) {
    composite("composite"),
    manual("manual"),
    deposit("deposit"),
    bet("bet"),
    win("win"),
    betting("betting"),
    confirm_email("confirm_email"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusTaskType")

        /**
         * Compares case-sensitively, so "betting" and "bet" stay distinct and "Bet" yields
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BonusTaskType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds all seven real kinds and leaves out UNKNOWN__. A new constant must be added here
         * too.
         */
        fun knownValues(): Array<BonusTaskType> = arrayOf(
            composite,
            manual,
            deposit,
            bet,
            win,
            betting,
            confirm_email,
        )
    }
}
