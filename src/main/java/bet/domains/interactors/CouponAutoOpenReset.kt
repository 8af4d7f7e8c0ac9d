package bet.domains.interactors

import bet.ui.state.betslip.BetslipState
import kotlin.jvm.internal.Ref

/**
 * Сбрасываем флаг автоматического открытия купона при каждом новом состоянии купона.
 * Записываем false в isAutoOpenCoupon.
 */
internal class CouponAutoOpenReset(
    private val isAutoOpenCoupon: Ref.BooleanRef
) {
    /**
     * The state argument is never read, so the flag is cleared on every emission regardless of its
     * content.
     */
    suspend operator fun invoke(state: BetslipState) {
        isAutoOpenCoupon.element = false
    }
}
