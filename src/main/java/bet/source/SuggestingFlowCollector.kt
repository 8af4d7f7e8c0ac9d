/*
 * Emits the suggesting items value from each preferences snapshot, or null while the key is
 * absent.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SuggestingFlowCollector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) = collector.emit(value[DataStoreRepo.SUGGESTING_ITEMS])

}
