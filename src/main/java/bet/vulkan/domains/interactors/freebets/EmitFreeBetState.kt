/*
 * A private extension that passes a single FreeBetState straight to the receiving collector with a
 * plain emit.
 */
package bet.vulkan.domains.interactors.freebets

import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<FreeBetState>.emitFreeBetState(state: FreeBetState) {
    emit(state)
}
