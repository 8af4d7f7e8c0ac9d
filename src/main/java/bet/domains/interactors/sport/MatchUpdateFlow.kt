/*
 * Adapts an untyped source flow into a flow of match lists. Each collection wraps the downstream
 * collector in a MatchUpdateCollector, which reads and writes the list state through the given
 * functions.
 */
package bet.domains.interactors.sport

import bet.core_models.matches.IMatchMarker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MatchUpdateFlow(
	private val source: Flow<*>,
	private val accumulatorItems: () -> List<IMatchMarker>,
	private val accumulatorUpdate: (List<IMatchMarker>) -> Unit,
) : Flow<List<IMatchMarker>> {
	override suspend fun collect(
		collector: FlowCollector<List<IMatchMarker>>
	): Unit = source.collect(
		collector = MatchUpdateCollector(
			collector = collector,
			accumulatorItems = accumulatorItems,
			accumulatorUpdate = accumulatorUpdate
		)
	)
}
