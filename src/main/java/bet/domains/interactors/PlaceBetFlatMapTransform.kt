/*
 * Handles one place-bet action by re-emitting the reducer's current state stream, started with
 * PlaceBetOnStartAction and mapped through PlaceBetStateMapFlow.
 */
package bet.domains.interactors

import bet.data.repositories.BettingRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal class PlaceBetFlatMapTransform(
    private val reducer: BettingStateReducer
) {
    suspend fun invoke(collector: FlowCollector<Any?>, action: BettingRepo.PlaceBetActionState) =
        collector.emitAll(
            PlaceBetStateMapFlow(reducer.currentStateFlow.onStart(PlaceBetOnStartAction()), action)
        )
}
