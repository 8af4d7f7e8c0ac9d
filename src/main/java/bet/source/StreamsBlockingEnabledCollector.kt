package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the other flags, this one defaults to true when the key has never been written.
 */
class StreamsBlockingEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Blocking is on unless explicitly stored as false
        downstream.emit(value[DataStoreRepo.STREAMS_BLOCKING_ENABLED] ?: true)
    }
}
