/*
 * Parses a player bonus status string into a constant, and any status this client does not know
 * falls back to UNKNOWN__.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Player bonus status
 */
enum class BonusPlayerStatus(
    val rawValue: String,
) {
    processing("processing"),
    completed("completed"),
    failed("failed"),
    canceled("canceled"),
    expired("expired"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusPlayerStatus")

        /**
         * An exact, case-sensitive match: "canceled" maps to canceled, but the spelling
         * "cancelled" maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BonusPlayerStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Leaves out UNKNOWN__, so the array holds only the five real statuses.
         */
        fun knownValues(): Array<BonusPlayerStatus> = arrayOf(
            processing,
            completed,
            failed,
            canceled,
            expired,
        )
    }
}
