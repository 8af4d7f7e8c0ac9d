/*
 * Emits the last stake from each preferences snapshot, defaulting to 0.0 so that downstream code
 * always receives a non-null Double.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import bet.source.DataStoreRepo

class LastStakeCollector(private val collector: FlowCollector<Double>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreRepo.LAST_STAKE_VALUE] ?: 0.0)
    }
}
