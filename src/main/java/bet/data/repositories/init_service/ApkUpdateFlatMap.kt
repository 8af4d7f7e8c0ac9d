/*
 * Re-emits every state from ApkUpdater.updateState into the given collector, suspending until that
 * flow completes.
 */
package bet.data.repositories.init_service

import bet.apk.ApkUpdateState
import bet.apk.ApkUpdater
import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class ApkUpdateFlatMap {

    suspend operator fun invoke(
        collector: FlowCollector<ApkUpdateState>,
        status: CoreNetworkStatus
    ) {
        collector.emitAll(
            flow = ApkUpdater.updateState
        )
    }
}
