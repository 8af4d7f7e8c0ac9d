/*
 * Exposes an untyped flow as a Flow of SportState. Each collect collects source once through a
 * SportStateCollector that casts every value.
 */
package bet.vulkan.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SportStateFlow(private val source: Flow<Any?>) : Flow<SportState> {
    override suspend fun collect(collector: FlowCollector<SportState>) {
        source.collect(SportStateCollector<SportState>(collector))
    }
}
