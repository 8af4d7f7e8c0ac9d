/*
 * Maps each wire string of the BonusBalanceFeatureType schema enum to a Kotlin constant, and
 * UNKNOWN__ absorbs any string this client does not list.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Bonus balance feature type
 */
enum class BonusBalanceFeatureType(
    val rawValue: String,
) {
    payout_immune("payout_immune"),
    only_wagering("only_wagering"),
    bet_amount("bet_amount"),
    wagering_strategy("wagering_strategy"),
    wagering_amount("wagering_amount"),
    wagering_coefficient("wagering_coefficient"),
    partial_transfer("partial_transfer"),
    max_transfer("max_transfer"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("BonusBalanceFeatureType")

        /**
         * Scans every constant and compares rawValue exactly, so "max_transfer" yields
         * max_transfer, while "Max_Transfer" or any newer server value yields UNKNOWN__ instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String): BonusBalanceFeatureType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists every constant except UNKNOWN__, so callers can tell real server values from the
         * fallback.
         */
        fun knownValues(): Array<BonusBalanceFeatureType> =
            arrayOf(
                payout_immune,
                only_wagering,
                bet_amount,
                wagering_strategy,
                wagering_amount,
                wagering_coefficient,
                partial_transfer,
                max_transfer,
            )
    }
}
