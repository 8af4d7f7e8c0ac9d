package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.FlowCollector

// Passes statuses through only while initial loading has not completed yet.
internal class InitCompleteFilterCollector(
    private val downstream: FlowCollector<CoreNetworkStatus>
) : FlowCollector<CoreNetworkStatus> {

    override suspend fun emit(value: CoreNetworkStatus) {
        // A non-empty replay cache is the completion signal, so later statuses are dropped rather
        // than re-triggering loading.
        val completed = InitService.completeLoadingFlow.replayCache.isNotEmpty()
        if (!completed) {
            downstream.emit(value)
        }
    }
}
