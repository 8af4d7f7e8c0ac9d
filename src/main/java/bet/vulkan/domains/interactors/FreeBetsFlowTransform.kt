/*
 * Streams a fixed freebet list: each value from the reducer's usedFreebet flow yields a copy of
 * the list with recomputed selection flags, and the collector receives each copy.
 */
package bet.vulkan.domains.interactors

import bet.data.model.bets.FreebetItemData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import bet.domains.interactors.BettingStateReducer

/**
 * Вспомогательное лямбда-выражение, которое преобразует данные
 */
internal class FreeBetsFlowTransform(
    private val reducer: BettingStateReducer
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<FreebetItemData>>,
        freebets: List<FreebetItemData>
    ) {
        // The initial null gives the collector a list with nothing selected before usedFreebet
        // emits.
        collector.emitAll(
            reducer.usedFreebet
                .onStart { emit(null) }
                .map { useFreebet ->
                    freebets.map {
                        // An item is selected only when its id matches and the used freebet's
                        // isSelected is true.
                        it.copy(isSelected = it.id == useFreebet?.id && useFreebet.isSelected)
                    }
                }
        )
    }
}
