/*
 * Turns freebet bet conditions from the Apollo fragment into display text and resource ids.
 * toStringPairs checks each optional condition variant in a fixed order and adds a localized label
 * paired with its values, joined by four spaces. Odds and odds-count ranges pass through two
 * min/max formatters, and coefficient strings are cut to two decimals by toMoneyValue. Bet types
 * map to string resources, and removeValuesInCurlyBrackets strips brace placeholders from text.
 */
package bet.vulkan.utils

import android.content.Context
import bet.vulkan.R
import web.betting.fragment.ApolloBetCondition
import web.betting.type.BetConditionDetailsType

/**
 * A null receiver and the generated UNKNOWN__ value both fall back to the unknown-error text, so
 * callers always get a usable resource id.
 */
fun BetConditionDetailsType?.toNameRes(): Int {
    if (this == null)
        return R.string.freebets_error_unknown
    return when (this) {
        BetConditionDetailsType.SINGLE -> R.string.bets_history__ordinar
        BetConditionDetailsType.SYSTEM -> R.string.bets_history__system
        BetConditionDetailsType.EXPRESS -> R.string.bets_history__express
        BetConditionDetailsType.UNKNOWN__ -> R.string.freebets_error_unknown
    }
}

/**
 * Several conditions can be set at once. Each non-null variant adds one pair, so the list holds
 * zero to eight entries in the order checked below. A null receiver gives an empty list.
 */
fun ApolloBetCondition.Condition?.toStringPairs(
    context: Context,
    marketTypes: Map<String, String>?
): List<Pair<String, String>> {
    if (this == null)
        return emptyList()

    val list = mutableListOf<Pair<String, String>>()
    if (this.onBetSportEventBetDetailsCondition != null) {
        list.add(
            context.getString(R.string.freebets_condition_events) to this.onBetSportEventBetDetailsCondition!!.sportEvents.joinToString(
                separator = "    "
            ) {
                // Events are shown by fixture title, and all titles share one value string.
                it.fixture.title
            })
    }
    if (this.onBetSportBetDetailsCondition != null) {
        list.add(
            (context.getString(R.string.freebets_condition_sport_type)) to this.onBetSportBetDetailsCondition!!.sports.joinToString(
                separator = "    "
            ) {
                it.name
            })
    }
    if (this.onBetTournamentBetDetailsCondition != null) {
        list.add(
            (context.getString(R.string.freebets_condition_tournament)) to this.onBetTournamentBetDetailsCondition!!.tournaments.joinToString(
                separator = "    "
            ) {
                it.name
            })
    }
    if (this.onBetCompetitorBetDetailsCondition != null) {
        list.add(
            (context.getString(R.string.freebets_condition_competitor)) to this.onBetCompetitorBetDetailsCondition!!.competitors.joinToString(
                separator = "    "
            ) {
                it.name
            })
    }
    if (this.onBetMarketTypeBetDetailsCondition != null) {
        list.add(
            (context.getString(R.string.freebets_condition_market_type)) to this.onBetMarketTypeBetDetailsCondition!!.marketTypes.joinToString(
                separator = "    "
            ) {
                // Market type ids are looked up in the caller's map. A null map or a missing id
                // puts the unknown text in that slot instead of failing.
                marketTypes?.get(it) ?: context.getString(R.string.freebets_error_unknown)
            })
    }
    // Either bound may be null. The formatter chooses the wording from which bounds are present.
    if (this.onBetOddsCoefficientBetDetailsCondition != null) {
        list.add(
            context.getString(R.string.freebets_condition_odds) to getMinMaxOddsConditionString(
                this.onBetOddsCoefficientBetDetailsCondition?.min,
                this.onBetOddsCoefficientBetDetailsCondition?.max,
                context = context
            )
        )
    }
    if (this.onBetOddsCountBetDetailsCondition != null) {
        list.add(
            context.getString(R.string.freebets_condition_odds_count) to getMinMaxOddsCountConditionString(
                this.onBetOddsCountBetDetailsCondition?.oddsCountMin,
                this.onBetOddsCountBetDetailsCondition?.oddsCountMax, context = context
            )
        )
    }
    if (this.onBetTotalOddsCoefficientBetDetailsCondition != null) {
        list.add(
            context.getString(R.string.freebets_condition_odds) to getMinMaxOddsConditionString(
                this.onBetTotalOddsCoefficientBetDetailsCondition?.min,
                this.onBetTotalOddsCoefficientBetDetailsCondition?.max,
                context = context
            )
        )
    }
    return list
}

private fun getMinMaxOddsConditionString(
    min: String?,
    max: String?,
    context: Context
): String {

    // Wording depends on which bounds exist. Only max gives the less text and max, and only min
    // gives the over text and min. With both, min 1.5 and max 3.257 become the over text, 1.5, the
    // less text, then 3.25.
    if (min == null && max == null)
        return context.getString(R.string.freebets_error_unknown)
    else if (min == null && max != null) {
        return context.getString(R.string.freebets_condition_odds_less) + " " + toMoneyValue(max)
    } else if (min != null && max == null) {
        return context.getString(R.string.freebets_condition_odds_over) + " " + toMoneyValue(min)
    } else {
        return context.getString(R.string.freebets_condition_odds_over) + " " + toMoneyValue(min) + " " + context.getString(
            R.string.freebets_condition_odds_less
        ) + " " + toMoneyValue(max)
    }
}

/**
 * Uses the same four-way choice as the odds formatter, but counts are printed as plain integers
 * with no truncation.
 */
private fun getMinMaxOddsCountConditionString(min: Int?, max: Int?, context: Context): String {
    if (min == null && max == null)
        return context.getString(R.string.freebets_error_unknown)
    else if (min == null && max != null) {
        return context.getString(R.string.freebets_condition_odds_less) + " " + max
    } else if (min != null && max == null) {
        return context.getString(R.string.freebets_condition_odds_over) + " " + min
    } else {
        return context.getString(R.string.freebets_condition_odds_over) + " " + min + " " + context.getString(
            R.string.freebets_condition_odds_less
        ) + " " + max
    }
}

// Keeps at most two digits after the decimal point
private fun toMoneyValue(value: String?): String {
    if (value == null)
        return ""
    // Truncates rather than rounds. For "1.23456" the dot is at 1, so characters up to index 4
    // give "1.23". For "2.5", minOf keeps the whole string. A value with no dot is returned
    // unchanged.
    val dotIndex = value.indexOf(".")
    return if (dotIndex < 0)
        value
    else
        value.substring(0, minOf(value.length, dotIndex + 3))
}

fun String.removeValuesInCurlyBrackets(): String {
    // The lazy .*? stops at the first closing brace, so "Win {a} or {b}" loses each group
    // separately and becomes "Win  or" after trim, with inner spaces kept. For nested "{a{b}}",
    // only "}" is left.
    return this.replace("\\{.*?\\}".toRegex(), "").trim()
}
