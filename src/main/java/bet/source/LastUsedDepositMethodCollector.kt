/*
 * Forwards the stored name of the last-used deposit method for each preferences snapshot.
 */
package bet.source

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LastUsedDepositMethodCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    /**
     * Null is emitted while the key is absent.
     */
    override suspend fun emit(preference: Preferences) =
        collector.emit(preference[DataStoreRepo.LAST_USED_DEPOSIT_METHOD])
}
