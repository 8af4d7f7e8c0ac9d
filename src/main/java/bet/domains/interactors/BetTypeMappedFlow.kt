/*
 * Wraps a flow of bet types so that each value is first corrected by the reducer against a fixed
 * bet list before a collector sees it.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BetTypeMappedFlow(
    private val source: Flow<EBetType>,
    private val reducer: BettingStateReducer,
    private val bets: List<BetEntity>,
) : Flow<EBetType> {
    override suspend fun collect(collector: FlowCollector<EBetType>) {
        // The mapping is lazy: each collect call collects the source again through a new mapping
        // collector.
        source.collect(BetTypeMappingCollector(collector, reducer, bets))
    }
}
