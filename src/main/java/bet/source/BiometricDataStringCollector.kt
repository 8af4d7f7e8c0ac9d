/*
 * Casts each upstream value to Preferences and forwards the string stored under BIOMETRIC_DATA_KEY
 * once per snapshot, even when the string did not change.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BiometricDataStringCollector<T>(private val collector: FlowCollector<String?>) :
    FlowCollector<T> {
    /**
     * A missing key emits null rather than skipping the value.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[DataStoreRepo.BIOMETRIC_DATA_KEY])
    }
}
