/*
 * Pushes PlaceBetActionState.Init once into the given collector and suspends only while that emit
 * runs.
 */
package bet.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState

import kotlinx.coroutines.flow.FlowCollector

internal class PlaceBetInitEmitter {
    suspend operator fun invoke(
        collector: FlowCollector<PlaceBetActionState>,
    ) {
        collector.emit(PlaceBetActionState.Init)
    }
}
