/*
 * When a selected free bet has an amount, adjusts the shared last-typed stake so that it covers
 * that amount.
 */
package bet.domains.interactors

import bet.core.asSafeDouble
import kotlin.jvm.internal.Ref

private class CreateCouponFlowSelectedStake(
    val lastUserInputStake: Ref.ObjectRef<String?>,
    val savedLastStake: Double,
    val initData: BettingStateReducer.BettingInnitData
) {
    suspend operator fun invoke(insurance: BettingStateReducer.TypeFreeBetInsurance) {
        insurance.freeBets.find { it.isSelected }?.let {
            it.amount?.let { amount ->
                var minStake = savedLastStake
                if (lastUserInputStake.element != null) {
                    // Both values are compared as numbers; a larger free-bet amount replaces the
                    // saved stake, and a smaller one leaves it unchanged.
                    if (amount.asSafeDouble() > lastUserInputStake.element.asSafeDouble()) {
                        lastUserInputStake.element = amount
                    }
                } else {
                    // Without a saved stake, fall back to the third suggestion or the minimum stake
                    if (minStake == 0.0) {
                        minStake =
                            initData.suggestingItems.getOrNull(2)?.value ?: initData.minStake
                    }
                    // Amounts below the minimum are raised to it; e.g. amount 2 with minimum 5.0
                    // stores "5.0".
                    lastUserInputStake.element =
                        if (amount.asSafeDouble() < minStake) minStake.toString() else amount
                }

            }
        }
    }
}
