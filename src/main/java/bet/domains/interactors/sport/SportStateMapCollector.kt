/*
 * Forwards each upstream value to a SportState collector after casting it to SportState.
 */
package bet.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector

internal class SportStateMapCollector<T : Any?>(
    private val collector: FlowCollector<SportState>
) : FlowCollector<T> {
    /**
     * A value that is not a SportState throws ClassCastException here.
     */
    override suspend fun emit(value: T) = collector.emit(value as SportState)
}
