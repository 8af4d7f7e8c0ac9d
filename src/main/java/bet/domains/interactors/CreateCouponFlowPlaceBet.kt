/*
 * Builds the next betslip state by handing restriction results, profile, stake and free-bet data
 * to the reducer's prepareBetState. It shares mutable references with the other coupon-flow steps:
 * the last typed stake, the last recorded error and the auto-open flag. After each build it stores
 * the current restriction error in the shared error reference, so the next call can tell whether
 * that error is new.
 */
package bet.domains.interactors

import bet.core.errors.ErrorProcess
import bet.core.product_type.getDefaultCurrency
import bet.core_models.EAcceptStrategy
import bet.core_models.OddFormat
import bet.core_models.auth.ProfileAuthData
import bet.data.repositories.BettingRepo
import bet.ui.customviews.saggesting.CouponSystemItem
import bet.ui.state.betslip.BetslipState
import kotlin.jvm.internal.Ref

private class CreateCouponFlowPlaceBet(
    val initData: BettingStateReducer.BettingInnitData,
    val lastUserInputStake: Ref.ObjectRef<String?>,
    val errorProcess: Ref.ObjectRef<ErrorProcess?>,
    val reducer: BettingStateReducer,
    val isAutoOpenCoupon: Ref.BooleanRef
) {
    suspend operator fun invoke(
        one: Boolean,
        pair: Pair<String, Double>,
        two: Boolean,
        acceptStrategy: EAcceptStrategy,
        suggestingItems: List<CouponSystemItem>,
        profile: ProfileAuthData,
        oddFormat: OddFormat,
        bettingResult: BettingStateReducer.BettingRestrictionResult,
        lastFocusField: BettingRepo.PlaceBetActionState?,
        freeBets: BettingStateReducer.TypeFreeBetInsurance,
        lockedData: Boolean
    ): BetslipState {
        // Only a RESTRICTION error type in the initial betting result yields an error; any other
        // result or error type gives null.
        val lastError =
            if (initData.bettingResult is BettingRepo.BetResultState.Error) (initData.bettingResult as BettingRepo.BetResultState.Error).errorType.let { errorType ->
                if (errorType is BettingRepo.BetResultErrorType.RESTRICTION) {
                    errorType.error
                } else {
                    null
                }
            } else {
                null
            }
        // The error is passed as silentInstrument only when it differs from the recorded one, e.g.
        // the same restriction seen twice is passed once, then null. The recorded value is updated
        // only after the state is built.
        return reducer.prepareBetState(
            listItems = bettingResult.items,
            betType = bettingResult.betType,
            acceptStrategy = acceptStrategy,
            suggestingBetItems = bettingResult.suggesting,
            currencyCode = profile.currencyCode ?: getDefaultCurrency(),
            saveLastUserInputStake = lastUserInputStake.element,
            safeValueSystemItems = bettingResult.systemSize,
            suggestingItems = suggestingItems,
            stake = pair.second,
            minStake = initData.minStake,
            maxStake = bettingResult.maxStake,
            userState = initData.userState,
            budget = profile.balance,
            bettingResult = if (errorProcess.element == null) {
                // The initial result is passed only while no error has been recorded by an earlier
                // call; otherwise Init is used.
                initData.bettingResult
            } else {
                BettingRepo.BetResultState.Init
            },
            lockedData = two,
            stakeSectionState = lastFocusField,
            oddFormat = oddFormat,
            isOpenCoupon = reducer.currentOpenState,
            isAutoOpenCoupon = isAutoOpenCoupon.element,
            insurance = freeBets.insurance,
            freeBets = freeBets.freeBets,
            areCheckoutsActive = lockedData,
            silentInstrument = if (errorProcess.element != lastError) lastError else null
        ).also { errorProcess.element = lastError }
    }

}
