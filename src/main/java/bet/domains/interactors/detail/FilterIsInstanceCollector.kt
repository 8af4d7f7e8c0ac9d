/*
 * Wraps a collector and passes on only DetailMatchState values, dropping every other value, null
 * included.
 */
package bet.domains.interactors.detail

import bet.ui.state.DetailMatchState

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DetailMatchState)
            collector.emit(value)
    }
}
