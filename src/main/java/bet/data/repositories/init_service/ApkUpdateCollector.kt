/*
 * Forwards only ErrorUpdate and NoUpdates states to the wrapped downstream collector and drops
 * every other update state.
 */
package bet.data.repositories.init_service

import bet.apk.ApkUpdateState
import kotlinx.coroutines.flow.FlowCollector

// Passes through only the states that end the update check.
internal class ApkUpdateCollector(
    private val downstream: FlowCollector<ApkUpdateState>
) : FlowCollector<ApkUpdateState> {

    override suspend fun emit(value: ApkUpdateState) {
        val isError = value is ApkUpdateState.ErrorUpdate
        val isNoUpdates = value is ApkUpdateState.NoUpdates
        // Any other state returns without emitting anything downstream.
        if (isError || isNoUpdates) {
            downstream.emit(value)
        }
    }
}
