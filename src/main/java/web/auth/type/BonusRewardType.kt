/*
 * Turns reward-type strings from the schema enum BonusRewardType into constants, one for each
 * free-spin provider and for balance, loyalty and game rewards, with UNKNOWN__ as the fallback.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Reward type
 */
enum class BonusRewardType(
    val rawValue: String,
) {
    /**
     * Parsing matches only the constructor string, so renaming a constant leaves the parsed wire
     * value unchanged.
     */
    action("action"),
    real_balance("real_balance"),
    bonus_balance("bonus_balance"),
    free_spins_betsoft("free_spins_betsoft"),
    free_spins_habanero("free_spins_habanero"),
    free_spins_hhs("free_spins_hhs"),
    free_spins_microgaming("free_spins_microgaming"),
    free_spins_netent("free_spins_netent"),
    free_spins_playngo("free_spins_playngo"),
    free_spins_yggdrasil("free_spins_yggdrasil"),
    scratch_lottery("scratch_lottery"),
    wheel_of_fortune("wheel_of_fortune"),
    loyalty_points("loyalty_points"),
    loyalty_multiplier("loyalty_multiplier"),
    /**
     * Because UNKNOWN__ carries its own raw string, safeValueOf("UNKNOWN__") matches it directly
     * rather than through the fallback.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusRewardType")

        /**
         * Walks values() in declaration order and returns the first rawValue that is equal, so an
         * unlisted provider such as "free_spins_other" becomes UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BonusRewardType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the fourteen real reward types and leaves out UNKNOWN__. A newly added constant
         * must be listed here as well.
         */
        fun knownValues(): Array<BonusRewardType> =
            arrayOf(
                action,
                real_balance,
                bonus_balance,
                free_spins_betsoft,
                free_spins_habanero,
                free_spins_hhs,
                free_spins_microgaming,
                free_spins_netent,
                free_spins_playngo,
                free_spins_yggdrasil,
                scratch_lottery,
                wheel_of_fortune,
                loyalty_points,
                loyalty_multiplier,
            )
    }
}
