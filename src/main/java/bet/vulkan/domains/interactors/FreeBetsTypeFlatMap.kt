/*
 * For one bet type, merges the reducer's insurance-bets and free-bets flows into the collector;
 * every list from either flow stores its selected item's id in the shared reference, or null if
 * none is selected, and sets isUseFreebet, before FreeBetsInsuranceCombiner receives both latest
 * lists.
 */
package bet.vulkan.domains.interactors

import bet.data.enums.EBetType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import bet.domains.interactors.BettingStateReducer

class FreeBetsTypeFlatMap(
    private val reducer: BettingStateReducer,
    private val betItems: List<*>,
    private val currentSelectId : Ref.ObjectRef<String>
){

    /**
     * Suspends until both combined flows complete.
     */
    suspend operator fun invoke(initializer: FlowCollector<Any>, data: EBetType) {
        initializer.emitAll(
            flow = reducer.getInsuranceBetsFlow(data, betItems).onEach { value ->
                currentSelectId.element = value.firstOrNull { it.isSelected }?.id
            }.onEach {
                // combine re-emits whenever either side emits, so isUseFreebet reflects whichever
                // flow emitted last.
                reducer.isUseFreebet = false
            }.combine(
                flow = reducer.getFreeBetsFlow(data, betItems).onEach { value ->
                    currentSelectId.element = value.firstOrNull { it.isSelected }?.id
                }.onEach {
                    reducer.isUseFreebet = true
                },
                transform = FreeBetsInsuranceCombiner(currentSelectId)
            )
        )
    }
}
