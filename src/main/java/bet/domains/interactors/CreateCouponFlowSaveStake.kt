package bet.domains.interactors

import bet.data.model.bets.FreebetItemData
import kotlin.jvm.internal.Ref

private class CreateCouponFlowSaveStake(
    val reducer: BettingStateReducer,
    val lastUserInputStake: Ref.ObjectRef<String?>,
    val initData: BettingStateReducer.BettingInnitData,
) {
    /**
     * Keeps the raw text as the last user stake only while no free bet is selected, but always
     * saves the stake to the reducer.
     */
    suspend operator fun invoke(pair: Pair<String, Double>) {
        // The typed stake is remembered only while no free bet is selected
        if (reducer.lastFreeBets.freeBets.none { it.isSelected }) {
            lastUserInputStake.element = pair.first
        }
        reducer.saveUserStake(pair.first, pair.second, initData)
    }
}
