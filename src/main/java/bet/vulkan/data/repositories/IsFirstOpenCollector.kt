/*
 * Emits the first-open flag from each preferences snapshot, or null when the flag has never been
 * written.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsFirstOpenCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreRepo.IS_FIRST_OPEN])
    }
}
