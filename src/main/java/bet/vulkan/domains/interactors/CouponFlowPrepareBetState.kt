/*
 * Builds a BetslipState by merging the latest coupon inputs with fixed init data and passing both
 * to one call of reducer.prepareBetState. Last stake, min stake, user state and bet result come
 * from initData. Items, bet type, suggestions, system size and max stake come from the restriction
 * result.
 */
package bet.vulkan.domains.interactors

import bet.core_models.EAcceptStrategy
import bet.data.repositories.BettingRepo
import bet.core_models.auth.ProfileAuthData
import bet.ui.customviews.saggesting.CouponSystemItem
import bet.ui.state.betslip.BetslipState
import bet.core_models.OddFormat
import kotlin.jvm.internal.Ref
import bet.domains.interactors.BettingStateReducer

/**
 * The Ref holder is shared with CouponAutoOpenReset, so a reset made there is seen by the next
 * invocation here.
 */
internal class CouponFlowPrepareBetState(
    private val initData: BettingStateReducer.BettingInnitData,
    private val reducer: BettingStateReducer,
    private val isAutoOpenCoupon: Ref.BooleanRef,
) {
    // Builds the betslip state from the latest values of the combined coupon sources.
    suspend operator fun invoke(
        ignoredFlag: Boolean,
        inputText: String,
        optionEnabled: Boolean,
        strategy: EAcceptStrategy,
        systemItems: List<CouponSystemItem>,
        profile: ProfileAuthData,
        format: OddFormat,
        result: BettingStateReducer.BettingRestrictionResult,
        state: BettingRepo.PlaceBetActionState,
        insurance: BettingStateReducer.TypeFreeBetInsurance,
    ): BetslipState {
        // The currency falls back to "EUR" when the profile has no currency code. The Init flag is
        // true only while no place-bet action has started. The reducer's own currentOpenState is
        // passed back to it. The auto-open value is read fresh on each call.
        return reducer.prepareBetState(
            result.items,
            result.betType,
            strategy,
            result.suggesting,
            profile.currencyCode ?: "EUR",
            inputText,
            result.systemSize,
            systemItems,
            initData.lastStake,
            initData.minStake,
            result.maxStake,
            initData.userState,
            profile.balance,
            initData.bettingResult,
            optionEnabled,
            state,
            state is BettingRepo.PlaceBetActionState.Init,
            format,
            reducer.currentOpenState,
            isAutoOpenCoupon.element,
            insurance.insurance,
            insurance.freeBets,
        )
    }
}
