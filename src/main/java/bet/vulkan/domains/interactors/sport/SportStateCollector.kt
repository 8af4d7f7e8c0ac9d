/*
 * Forwards each untyped value to a SportState collector; non-SportState values, null included,
 * fail the cast.
 */
package bet.vulkan.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector

internal class SportStateCollector<T>(private val collector: FlowCollector<SportState>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as SportState)
    }
}
