/*
 * Maps the status strings of bonus task data to constants. Unlike BonusPlayerStatus, it has no
 * canceled value, so "canceled" parses to UNKNOWN__.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Bonus task data status
 */
enum class BonusTaskDataStatus(
    val rawValue: String,
) {
    processing("processing"),
    completed("completed"),
    failed("failed"),
    expired("expired"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusTaskDataStatus")

        /**
         * Finds the first constant whose rawValue equals the input exactly, and otherwise returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BonusTaskDataStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds the four real statuses and leaves out UNKNOWN__.
         */
        fun knownValues(): Array<BonusTaskDataStatus> = arrayOf(
            processing,
            completed,
            failed,
            expired,
        )
    }
}
