/*
 * Emits the stored AFF_DATA value to the collector, or null when it is unset.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitAffData(collector: FlowCollector<String?>, preferences: Preferences) {
    collector.emit(preferences[DataStoreRepo.AFF_DATA])
}
