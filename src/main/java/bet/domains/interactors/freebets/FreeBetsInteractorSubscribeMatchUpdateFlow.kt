/*
 * On each collect, routes upstream match updates through a fresh update collector. The getter and
 * setter must address the same store, or each update would start from a stale list.
 */
package bet.domains.interactors.freebets

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorSubscribeMatchUpdateFlow(
    private val upstream: Flow<GGBaseMatchData>,
    private val accumulatorItems: () -> List<IMatchMarker>,
    private val accumulatorUpdate: (List<IMatchMarker>) -> Unit,
) : Flow<List<IMatchMarker>> {
    override suspend fun collect(collector: FlowCollector<List<IMatchMarker>>) {
        upstream.collect(
            FreeBetsInteractorSubscribeMatchUpdateCollector(collector, accumulatorItems, accumulatorUpdate)
        )
    }
}
