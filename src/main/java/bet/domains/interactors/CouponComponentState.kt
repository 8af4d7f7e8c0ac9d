/*
 * Derives the betslip's coupon status, button state and items from the placement and result
 * states, the stake and the bets. factoryCouponComponents checks outcomes in a fixed priority:
 * success, result error, placement error, loading, and then local validation. checkButtonState
 * turns the local checks into a LockCoupon, and mergeErrors combines an external error with any
 * local one.
 */
package bet.domains.interactors

import bet.R
import bet.core.asSafeDouble
import bet.core_models.entity.BetEntity
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EBetType
import bet.data.repositories.BettingRepo
import bet.ui.state.betslip.BetButtonState
import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState

fun factoryCouponComponents(
    state: BetslipState,
    placeTrigger: BettingRepo.PlaceBetActionState,
    betResult: BettingRepo.BetResultState,
    stake: String,
    items: List<BetEntity>,
    betType: EBetType,
    minStake: Double,
    isClearError: Boolean
): BetslipState {
    // Success returns before validation runs, so a placed coupon shows success even if its items
    // would now fail the checks.
    if (betResult is BettingRepo.BetResultState.Success || placeTrigger is BettingRepo.PlaceBetActionState.SuccessByTimeout) {
        return state.copy(couponStateBetting = CouponBettingState.Success)
    }
    // Validation runs first so the error branches below can lock the button and mark items while
    // showing both messages.
    val checkedButtonState =
        checkButtonState(items, betType, stake, minStake, state.betButtonState)
    // isClearError suppresses stored result and placement errors, so the state falls through to
    // the loading or validation branches.
    if (betResult is BettingRepo.BetResultState.Error && !isClearError) {
        return state.copy(
            couponStateBetting = CouponBettingState.Error(
                mergeErrors(checkedButtonState, betResult.error)
            ),
            betButtonState = checkedButtonState.buttonState,
            items = checkedButtonState.items
        )
    }
    if (placeTrigger is BettingRepo.PlaceBetActionState.Error && !isClearError) {
        return state.copy(
            couponStateBetting = CouponBettingState.Error(
                mergeErrors(
                    checkedButtonState,
                    placeTrigger.error
                )
            ),
            betButtonState = checkedButtonState.buttonState,
            items = checkedButtonState.items
        )
    }
    // While placing, the button shows Loading whatever validation found, but the validated items
    // are still kept.
    if (placeTrigger is BettingRepo.PlaceBetActionState.Loading || placeTrigger is BettingRepo.PlaceBetActionState.Success) {
        return state.copy(
            items = checkedButtonState.items,
            betButtonState = BetButtonState.Loading,
            couponStateBetting = CouponBettingState.Loading
        )
    }
    // Only a local validation error is left at this point, and it is shown on its own.
    if (checkedButtonState.errorTextFormatterUtil != null) {
        return state.copy(
            couponStateBetting = CouponBettingState.Error(listOf(checkedButtonState.errorTextFormatterUtil)),
            betButtonState = checkedButtonState.buttonState,
            items = checkedButtonState.items
        )
    }
    // The button state is kept as it was, which is what validation returns when nothing matched.
    return state.copy(
        items = checkedButtonState.items,
        betButtonState = state.betButtonState,
        couponStateBetting = CouponBettingState.Data
    )
}

private fun mergeErrors(
    checkedButtonState: LockCoupon,
    errorTextFormatterUtil: TextFormatterUtil
): List<TextFormatterUtil> {
    // The external error always comes first, followed by the local message if there is one.
    return if (checkedButtonState.errorTextFormatterUtil == null) listOf(
        errorTextFormatterUtil
    ) else listOf(errorTextFormatterUtil, checkedButtonState.errorTextFormatterUtil)
}

/**
 * The first matching check wins, so an item carrying an errorMessage hides a stake that is too
 * low.
 */
private fun checkButtonState(
    items: List<BetEntity>,
    betType: EBetType,
    stake: String,
    minStake: Double,
    currentButtonState: BetButtonState
): LockCoupon {
    return when {
        items.any { it.errorMessage != null } -> LockCoupon(
            TextFormatterUtil(
                "%s",
                listOf(R.string.betslip_invalid_bet_combination)
            ), items, BetButtonState.Lock
        )
        // Each inactive bet gets its own errorMessage so it can be flagged; active bets pass
        // through unchanged.
        items.any { !it.isActiveBet } -> LockCoupon(
            TextFormatterUtil("%s", listOf(R.string.betslip_contains_close_bet)),
            items.map {
                if (it.isActiveBet) it
                else it.copy(
                    errorMessage = R.string.betslip__delet_or_reception,
                )
            },
            BetButtonState.Lock
        )
        // A system bet allows at most 10 events
        items.size > 10 && betType == EBetType.SYSTEM -> LockCoupon(
            TextFormatterUtil("%s", listOf(R.string.error_max_count_system)),
            items,
            BetButtonState.Lock
        )
        // Example: with minStake 1.0, a stake parsing to 0.5 locks the coupon and shows "1.0".
        // Stakes of 0 or 2 do not lock it.
        stake.asSafeDouble() > 0 && stake.asSafeDouble() < minStake -> LockCoupon(
            TextFormatterUtil(
                "%s %s",
                listOf(R.string.betslip_minimal_stake, minStake.toString())
            ), items, BetButtonState.Lock
        )
        else -> LockCoupon(null, items, currentButtonState)
    }
}
