package web.cms.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's rawValue is the exact string exchanged with the server, so renaming a constant
 * must keep its rawValue unchanged.
 */
enum class RewardTypeEnumType(val rawValue: String) {
    REAL_BALANCE("REAL_BALANCE"),

    BONUS_BALANCE("BONUS_BALANCE"),

    LOYALTY_POINTS("LOYALTY_POINTS"),

    LOYALTY_MULTIPLIER("LOYALTY_MULTIPLIER"),

    FREE_SPINS("FREE_SPINS"),

    SCRATCH_LOTTERY("SCRATCH_LOTTERY"),

    WHEEL_OF_FORTUNE("WHEEL_OF_FORTUNE"),

    BASIC("BASIC"),

    /**
     * Represents a value returned by the server that is not yet supported by this client
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(name = "RewardTypeEnumType")

        /**
         * Any string matching no rawValue maps to UNKNOWN__ instead of throwing, so new server
         * values still parse; matching is case-sensitive.
         */
        fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
        * Returns a new array of the known enum values, excluding UNKNOWN__.
        */
        fun knownValues(): Array<RewardTypeEnumType> = arrayOf(
            REAL_BALANCE,
            BONUS_BALANCE,
            LOYALTY_POINTS,
            LOYALTY_MULTIPLIER,
            FREE_SPINS,
            SCRATCH_LOTTERY,
            WHEEL_OF_FORTUNE,
            BASIC,
        )
    }
}
