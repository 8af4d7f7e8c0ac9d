package bet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that discards every value; it only drives the collection of the flow.
 */
internal object MainActivityViewModelToolBarCollector : FlowCollector<Unit> {
    /**
     * Values are dropped on purpose; collecting only keeps the upstream update side effects
     * running.
     */
    override suspend fun emit(value: Unit) {
    }
}
