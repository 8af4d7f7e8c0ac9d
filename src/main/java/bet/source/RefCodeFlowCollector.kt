/*
 * Emits the stored ref code for each preferences snapshot, or null when no code is stored.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RefCodeFlowCollector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) = collector.emit(value[DataStoreRepo.REF_CODE])

}
