/*
 * Applies each incoming match update to the match item with the same id. It reads the current list
 * and writes the result back through supplied functions instead of a shared reference.
 */
package bet.domains.interactors.sport

import bet.core.changeItem
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.updateMatch

import kotlinx.coroutines.flow.FlowCollector

internal class MatchUpdateCollector<T>(
	private val collector: FlowCollector<List<IMatchMarker>>,
	private val accumulatorItems: () -> List<IMatchMarker>,
	private val accumulatorUpdate: (List<IMatchMarker>) -> Unit,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val data : GGBaseMatchData = value as GGBaseMatchData
		val list = accumulatorItems().changeItem(
			{
				it.getItemId() == data.id && it is IMatchType
			},
			{
				it.updateMatch(data)
			}
		)
		// The list is stored before it is emitted, so anything that reads accumulatorItems while
		// downstream handles this list already sees the update.
		accumulatorUpdate(list)
		collector.emit(list)
	}
}
