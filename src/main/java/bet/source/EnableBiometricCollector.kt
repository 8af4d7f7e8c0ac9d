/*
 * Reads the biometric-enable flag from each Preferences snapshot, emitting false whenever the
 * entry is absent, so collectors never see null.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EnableBiometricCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepo.IS_BIOMETRIC_ENABLE] ?: false)
    }
}
