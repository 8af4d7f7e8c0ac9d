/*
 * Emits SportState.Loading once to the given collector on each call.
 */
package bet.vulkan.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector

internal class BetsLoadingEmitter {
    suspend operator fun invoke(collector: FlowCollector<SportState>) {
        collector.emit(SportState.Loading)
    }
}
