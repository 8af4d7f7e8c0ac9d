/*
 * Turns each Preferences snapshot into the EMAIL_TIMEOUT value for the wrapped collector, sending
 * 0 when the key is unset.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EmailTimeOutMapCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {

    override suspend fun emit(state: Preferences) {
        collector.emit(state[DataStoreRepo.EMAIL_TIMEOUT] ?: 0L)
    }

}
