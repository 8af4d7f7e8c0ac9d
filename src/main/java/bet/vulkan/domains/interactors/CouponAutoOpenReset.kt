package bet.vulkan.domains.interactors

import bet.ui.state.betslip.BetslipState
import kotlin.jvm.internal.Ref

/**
 * This writes the same Ref that CouponFlowPrepareBetState reads, so auto-open is cleared for all later
 * states.
 */
internal class CouponAutoOpenReset(
    private val isAutoOpenCoupon: Ref.BooleanRef,
) {
    // The coupon is opened automatically only for the first emitted state.
    suspend operator fun invoke(state: BetslipState) {
        // Set after each state, so only states built before the first reset see true.
        isAutoOpenCoupon.element = false
    }
}
