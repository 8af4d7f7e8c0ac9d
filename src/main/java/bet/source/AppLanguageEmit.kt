/*
 * Emits the stored USER_LANGUAGE value to the collector, or null when it is unset.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitAppLanguage(collector: FlowCollector<String?>, preferences: Preferences) {
    collector.emit(preferences[DataStoreRepo.USER_LANGUAGE])
}
