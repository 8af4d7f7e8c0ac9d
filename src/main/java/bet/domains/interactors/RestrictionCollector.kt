/*
 * Emits a first restriction result from the current type, size, items, suggestions and last known
 * max stake. It then combines the repository's restricted bets with the max-and-suggesting flow to
 * produce further results. Each max-stake update is stored in the shared reference before combine
 * receives it.
 */
package bet.domains.interactors

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

internal class RestrictionCollector(
    private val state: BettingStateReducer.BettingTypeAndSizeData,
    private val initData: BettingStateReducer.BettingInnitData,
    private val lastMaxStake: Ref.DoubleRef,
    private val reducer: BettingStateReducer
) {
    suspend fun collect(collector: FlowCollector<BettingStateReducer.BettingRestrictionResult>) {
        // This immediate emit gives subscribers a result before both upstream flows have produced
        // a value, which combine waits for.
        collector.emit(
            BettingStateReducer.BettingRestrictionResult(
                state.betType,
                state.systemSize,
                state.items,
                initData.suggestingItems,
                lastMaxStake.element
            )
        )
        val maxStakeUpdater = MaxStakeUpdater(lastMaxStake, reducer)
        combine(
            reducer.repo.getBetWithRestrictions(state.items, state.betType, state.systemSize),
            reducer.getMaxAndSuggestingFlow(
                lastMaxStake.element,
                initData.userState,
                state.items,
                initData.suggestingItems,
                initData.minStake,
                state.betType,
                state.systemSize
            ).onEach { maxStakeUpdater.update(it) },
            RestrictionResultMapper(state)::map
        ).collect(ResultForwarder(collector))
    }
}
