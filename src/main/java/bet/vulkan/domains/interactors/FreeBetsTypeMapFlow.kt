package bet.vulkan.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.BettingStateReducer

/* Maps every emitted bet type to the one that fits the current bet items. */
class FreeBetsTypeMapFlow(
    private val source : Flow<Any>,
    private val reducer: BettingStateReducer,
    private val betItems: List<BetEntity>
) : Flow<EBetType> {
    override suspend fun collect(collector: FlowCollector<EBetType>) {
        source.collect {
            // The cast throws ClassCastException if the source emits anything other than an
            // EBetType.
            collector.emit(reducer.getCorrectBetType(it as EBetType, betItems))
        }
    }
}
