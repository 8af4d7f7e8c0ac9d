/*
 * Wraps a source flow of update states so that each collector receives them through
 * ApkUpdateCollector and sees only ErrorUpdate or NoUpdates states.
 */
package bet.data.repositories.init_service

import bet.apk.ApkUpdateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ApkUpdateStateFlow(
    private val source: Flow<ApkUpdateState>
) : Flow<ApkUpdateState> {

    override suspend fun collect(collector: FlowCollector<ApkUpdateState>) {
        source.collect(
            collector = ApkUpdateCollector(collector)
        )
    }
}
