/*
 * Forwards every bet type from upstream to a downstream collector, after the reducer has swapped
 * it for the type it deems correct for the bets.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import kotlinx.coroutines.flow.FlowCollector

internal class BetTypeMappingCollector(
    private val downstream: FlowCollector<EBetType>,
    private val reducer: BettingStateReducer,
    private val bets: List<BetEntity>,
) : FlowCollector<EBetType> {
    /**
     * Suspends until the downstream collector has taken the mapped value.
     */
    override suspend fun emit(value: EBetType) = downstream.emit(reducer.getCorrectBetType(value, bets))
}
