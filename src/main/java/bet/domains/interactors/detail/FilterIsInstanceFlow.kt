/*
 * Collects its upstream through FilterIsInstanceCollector, so downstream collectors receive only
 * DetailMatchState values while every upstream value is still consumed.
 */
package bet.domains.interactors.detail

import bet.ui.state.DetailMatchState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>,
    ) {
        upstream.collect(FilterIsInstanceCollector<DetailMatchState>(collector))
    }
}
