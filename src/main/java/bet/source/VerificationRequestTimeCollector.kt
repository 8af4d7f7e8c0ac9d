/*
 * Emits the stored verification-request time from each preferences snapshot.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class VerificationRequestTimeCollector(private val collector: FlowCollector<Long?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key becomes 0L, so downstream never receives null.
        val time = value[DataStoreRepo.TIME_VERIFY_REQUEST_KEY] ?: 0L
        collector.emit(time)
    }
}
