package bet.vulkan.domains.interactors

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single null value.
 */
internal class PlaceBetEmitNullBlock {
    /**
     * Emits one null and then completes.
     */
    suspend fun FlowCollector<String?>.invoke() {
        emit(null)
    }
}
