/*
 * Emits one TypeFreeBetInsurance holding empty insurance and free-bet lists into the collector.
 */
package bet.domains.interactors

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BettingStateReducer.TypeFreeBetInsurance>.emitEmptyTypeFreeBetInsurance() {
    emit(
        BettingStateReducer.TypeFreeBetInsurance(
            emptyList(),
            emptyList()
        )
    )
}
