/*
 * Maps a raw betslip error string to a TextFormatterUtil for display. Null, empty or
 * "internal_error" input gets the generic internal-error resource. Any other text is checked by
 * substring in a fixed order, and the first match picks a resource; text that matches nothing is
 * passed on as-is.
 */
package bet.ui.customviews.utils

import bet.R
import bet.core_models.utils.TextFormatterUtil

fun String?.parseBetslipError(): TextFormatterUtil {
    val error = this
    // isNullOrEmpty smart-casts error to a non-null String for the branches below.
    if (error.isNullOrEmpty() || error == "internal_error")
        return TextFormatterUtil("%s", listOf(R.string.core__internal_error))

    // Branches are tried top to bottom, so a message containing several markers takes the earliest
    // one; for example, text with both "not_enough_balance" and "MaxBetRestriction" gets the
    // balance message.
    return when {
        error.contains("PlayerLimitRestriction") -> TextFormatterUtil("%s", listOf(R.string.error_ludomania))
        error.contains("api_odd_value_wrong") -> TextFormatterUtil("%s", listOf(R.string.error_betslip_odd_change))
        // For "[stake]: Minimal stake is: 5" the prefix is removed, leaving " 5" (leading space
        // kept) as the second "%s" argument after the resource id.
        error.contains("[stake]: Minimal stake is:") -> TextFormatterUtil("%s %s", listOf(R.string.error_betslip_min_stake, error.replace("[stake]: Minimal stake is:", "")))
        // contains is case-sensitive, so "NOT_ENOUGH_BALANCE" would not reach this branch.
        error.contains("not_enough_balance")
                || error.contains("Not enough balance")
                || error.contains("NotEnoughBalanceRestriction") ->
            TextFormatterUtil("%s", listOf(R.string.error_betslip_not_enough_balance))

        // replace strips only the "[stake]: Max stake is:" prefix, so a message matched through
        // MaxBetRestriction goes in whole as the second argument.
        error.contains("[stake]: Max stake is:") || error.contains("MaxBetRestriction") ->
            TextFormatterUtil("%s %s", listOf(R.string.error_betslip_max_stake, error.replace("[stake]: Max stake is:", "")))

        error.contains("Stake exceeds limit")
                || error.contains("STAKE_IS_TOO_BIG")
                || error.contains("PlayerLimitRestriction") ->
            TextFormatterUtil("%s", listOf(R.string.error_stake_exceeds_limit))

        error.contains("Ticket was rejected") -> TextFormatterUtil("%s", listOf(R.string.error_ticket_was_rejected))
        error.contains("auth.credentials.expired") -> TextFormatterUtil("%s", listOf(R.string.error_auth_credentials_expired))
        error.contains("Bet on different providers") -> TextFormatterUtil("%s", listOf(R.string.error_bet_on_different_providers))
        error.contains("Match limit exceeded") -> TextFormatterUtil("%s", listOf(R.string.error_bet_limit_exceeded))
        error.contains("identical_bet_is_processing") -> TextFormatterUtil("%s", listOf(R.string.error_identical_bet_is_processing))
        error.contains("betting-blocked") -> TextFormatterUtil("%s", listOf(R.string.error_betting_blocked))


        // Each grouped branch maps several error codes to one shared resource.
        error.contains("bet_interval") ||
                error.contains("invalid_status") ||
                error.contains("BetIntervalRestriction") ->
            TextFormatterUtil("%s", listOf(R.string.error_bet_later))
        error.contains("api_match_status_wrong") ||
                error.contains("INVALID_FIXTURE_STATUS") ||
                error.contains("SportEventStatusRestriction") ->
            TextFormatterUtil("%s", listOf(R.string.error_bet_wrong_match))
        error.contains("BET_TYPE_IS_FORBIDDEN") ||
                error.contains("SportEventBetStopRestriction") ||
                error.contains("BetTypeRestriction") ->
            TextFormatterUtil("%s", listOf(R.string.error_bet_forbidden))
        error.contains("INVALID_SELECTION_VALUE") ||
                error.contains("OddStatusRestriction") ||
                error.contains("SelectionValueRestriction") ->
            TextFormatterUtil("%s", listOf(R.string.error_bet_odds_has_changed_try_again))
        error.contains("INVALID_MARKET_STATUS") ||
                error.contains("MarketStatusRestriction") ||
                error.contains("api_market_status_wrong") ->
            TextFormatterUtil("%s", listOf(R.string.error_bet_market_status_change))
        // The text is matched literally, so a message that states any other minimum falls through
        // to the later branches.
        error.contains("This value should be 1.01") ->
            TextFormatterUtil("%s", listOf(R.string.error_bet_coff_is_small))
        error.contains("MarketDefectiveRestriction") ->
            TextFormatterUtil("%s", listOf(R.string.error_market_not_available))
        error.contains("freebet.not_applicable_context") ->
            TextFormatterUtil("%s", listOf(R.string.error_freebet_coupon))

        else -> TextFormatterUtil("%s", listOf(error))
    }
}
