/*
 * Wraps a network status flow so that statuses reach the collector only while
 * InitService.completeLoadingFlow's replay cache is empty, which InitCompleteFilterCollector
 * checks afresh for each status.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CompleteLoadingFlow(
    private val source: Flow<CoreNetworkStatus>
) : Flow<CoreNetworkStatus> {

    override suspend fun collect(collector: FlowCollector<CoreNetworkStatus>) {
        source.collect(
            collector = InitCompleteFilterCollector(collector)
        )
    }
}
