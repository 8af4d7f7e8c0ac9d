/*
 * Reads the biometric data string from each preferences snapshot and emits it, or emits null when
 * the key is absent.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import bet.source.DataStoreRepo

class BiometricDataStringCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreRepo.BIOMETRIC_DATA_KEY])
    }
}
