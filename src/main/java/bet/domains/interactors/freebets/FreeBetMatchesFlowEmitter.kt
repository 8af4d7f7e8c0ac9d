package bet.domains.interactors.freebets

import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [state] to this collector.
 */
internal suspend fun FlowCollector<FreeBetState>.emitFreeBetMatch(state: FreeBetState) {
    // This suspends until the downstream collector has handled the state.
    emit(state)
}
