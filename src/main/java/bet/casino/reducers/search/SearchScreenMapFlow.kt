/*
 * Updates the favorite flag in the shared search list for each game the source emits, then emits
 * Unit so collectors know to read the Ref again.
 */
package bet.casino.reducers.search

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.ICasinoGameMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchScreenMapFlow(
    private val source: Flow<CasinoGame?>,
    private val currentSearchData: Ref.ObjectRef<List<ICasinoGameMarker>>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect { value: CasinoGame? ->
            // carry the favorite flag of the changed game over to the matching search entry
            currentSearchData.element =
                currentSearchData.element.map {
                    if (it is CasinoGame && it.gameId == value?.gameId)
                        it.copy(isFavorite = value!!.isFavorite)
                    else it
                }
            // The emit comes after the Ref is reassigned, so a collector that reads the Ref sees
            // the patched list.
            collector.emit(Unit)
        }
    }
}
