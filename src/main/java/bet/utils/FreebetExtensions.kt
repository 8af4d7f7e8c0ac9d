/*
 * Turns a bet condition into localized label and value pairs for display. toStringPairs checks
 * each condition variant in a fixed order and adds one pair for each variant that is present. Odds
 * ranges go through private formatters that choose their wording by which bounds exist. toNameRes
 * maps a bet type to its name resource.
 */
package bet.utils

import android.content.Context
import bet.R
import web.betting.fragment.ApolloBetCondition
import web.betting.type.BetConditionDetailsType

/**
 * A null type, or any value other than the three listed, falls back to the unknown-text resource.
 */
fun BetConditionDetailsType?.toNameRes() = when (this) {
    BetConditionDetailsType.SINGLE -> R.string.bets_history__ordinar
    BetConditionDetailsType.EXPRESS -> R.string.bets_history__express
    BetConditionDetailsType.SYSTEM -> R.string.bets_history__system
    else -> R.string.freebets_error_unknown
}


fun ApolloBetCondition.Condition?.toStringPairs(
    context: Context,
    marketTypes: Map<String, String>?
): List<Pair<String, String>> {
    // A null condition gives an empty list. Otherwise, each non-null variant adds one pair, so one
    // condition can yield several rows, including two rows with the same odds label from the
    // single-odds and total-odds variants.
    this ?: return emptyList()
    val res = mutableListOf<Pair<String, String>>()
    onBetSportEventBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_events) to it.sportEvents.joinToString(
                separator = "    "
            ) { it.fixture.title })
    }
    onBetSportBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_sport_type) to it.sports.joinToString(
                separator = "    "
            ) { it.name })
    }
    onBetTournamentBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_tournament) to it.tournaments.joinToString(
                separator = "    "
            ) { it.name })
    }
    onBetCompetitorBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_competitor) to it.competitors.joinToString(
                separator = "    "
            ) { it.name })
    }
    onBetMarketTypeBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_market_type) to
                    it.marketTypes.joinToString(separator = "    ") {
                        // A market type id that is missing from the map, or a null map, shows the
                        // unknown text instead of the raw id.
                        marketTypes?.get(it) ?: context.getString(R.string.freebets_error_unknown)
                    })
    }
    onBetOddsCoefficientBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_odds) to getMinMaxOddsConditionString(
                onBetOddsCoefficientBetDetailsCondition?.min,
                onBetOddsCoefficientBetDetailsCondition?.max,
                context
            )
        )
    }
    onBetOddsCountBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_odds_count) to getMinMaxOddsCountConditionString(
                onBetOddsCountBetDetailsCondition?.oddsCountMin,
                onBetOddsCountBetDetailsCondition?.oddsCountMax,
                context
            )
        )
    }
    onBetTotalOddsCoefficientBetDetailsCondition?.let {
        res.add(
            context.getString(R.string.freebets_condition_odds) to getMinMaxOddsConditionString(
                onBetTotalOddsCoefficientBetDetailsCondition?.min,
                (onBetTotalOddsCoefficientBetDetailsCondition?.max),
                context
            )
        )
    }
    return res
}

private fun getMinMaxOddsConditionString(
    min: String?,
    max: String?,
    context: Context
) = when {
    // Wording depends on which bounds exist. For example, min "1.5" with max null gives the over
    // label and "1.5", and min "1.5" with max "3.257" gives the over label, "1.5", the less label
    // and "3.25".
    min == null && max == null -> context.getString(R.string.freebets_error_unknown)
    min == null && max != null -> "${context.getString(R.string.freebets_condition_odds_less)} ${toMoneyValue(max)}"
    min != null && max == null -> "${context.getString(R.string.freebets_condition_odds_over)} ${
        toMoneyValue(
            min
        )
    }"
    else -> "${context.getString(R.string.freebets_condition_odds_over)} ${
        toMoneyValue(
            min
        )
    } ${context.getString(R.string.freebets_condition_odds_less)} ${toMoneyValue(max)}"
}

private fun getMinMaxOddsCountConditionString(
    min: Int?,
    max: Int?,
    context: Context
) = when {
    // Counts are whole numbers, so they are printed as they are, with no truncation.
    min == null && max == null -> context.getString(R.string.freebets_error_unknown)
    min == null && max != null -> "${context.getString(R.string.freebets_condition_odds_less)} $max"
    min != null && max == null -> "${context.getString(R.string.freebets_condition_odds_over)} $min"
    else -> "${context.getString(R.string.freebets_condition_odds_over)} $min ${context.getString(R.string.freebets_condition_odds_less)} $max"
}

// Keeps at most two digits after the decimal point
private fun toMoneyValue(value: String?) =
    value?.let {
        // The value is truncated, not rounded, and never padded. "2.34567" has its dot at 1, so
        // take(4) gives "2.34", "2.5" stays "2.5", and "3" has no dot and is returned unchanged.
        val dot = it.indexOf(".")
        if (dot < 0) it else it.take(dot + 3)
    } ?: ""

/**
 * The non-greedy match removes each braced part separately, so "Win {x} by {y}" becomes "Win  by",
 * with the inner double space kept. Only the outer ends are trimmed.
 */
fun String.removeValuesInCurlyBrackets() =
    replace(Regex("\\{.*?\\}"), "").trim()
