/*
 * A cold Flow of Unit reset signals built on a BetHistoryPrepare source. Its collector empties the
 * bet list that HistoryStateMapFlow reads later, so the two are linked through one Ref box.
 */
package bet.domains.interactors.history

import bet.domains.mappers.prepare.BetHistoryPrepare
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Each collection wraps the source in a fresh collector that shares the same currentBets holder.
 */
internal class HistoryResetMapFlow(
    private val flow: Flow<BetHistoryPrepare>,
    private val currentBets: Ref.ObjectRef<List<*>>
) : Flow<Unit> {

    /**
     * Collecting this flow collects the upstream once, and every upstream item empties currentBets
     * before Unit reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Both run in this one call, so cancelling this collection also cancels the upstream
        // collection.
        flow.collect(HistoryResetMapCollector<BetHistoryPrepare>(collector, currentBets))
    }
}
