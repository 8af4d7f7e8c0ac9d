/*
 * Streams a fixed insurance bet list, recomputing every item's selection flag each time the
 * reducer's insuranceBetSelected flow emits, and passes each result to the collector.
 */
package bet.vulkan.domains.interactors

import bet.data.model.bets.InsuranceBet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import bet.domains.interactors.BettingStateReducer

/**
 * Вспомогательное лямбда-выражение, которое преобразует данные
 */
internal class InsuranceBetsFlowTransform(
    private val reducer: BettingStateReducer
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<InsuranceBet>>,
        insuranceBets: List<InsuranceBet>
    ) {
        // Emitting null first yields an unselected list at once, even if insuranceBetSelected
        // never emits.
        collector.emitAll(
            reducer.insuranceBetSelected
                .onStart { emit(null) }
                .map { insuranceBetSelected ->
                    insuranceBets.map {
                        // A null selection, or one whose isSelected is false, deselects every
                        // item.
                        it.copy(isSelected = it.id == insuranceBetSelected?.id
                                && insuranceBetSelected.isSelected)
                    }
                }
        )
    }
}
