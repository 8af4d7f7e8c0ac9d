/*
 * Sends the Init place-bet state to the given collector as a single emission.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitInitPlaceBet(collector: FlowCollector<PlaceBetActionState>) {
    collector.emit(PlaceBetActionState.Init)
}
