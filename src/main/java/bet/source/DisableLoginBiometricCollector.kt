/*
 * Maps each Preferences snapshot to the stored login-biometric-disable flag, passing null
 * downstream when the flag was never written.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DisableLoginBiometricCollector(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepo.IS_DISABLE_LOGIN_BIOMETRIC])
    }
}
