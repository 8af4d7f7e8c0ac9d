/*
 * Emits the stored register-lock flag for each Preferences snapshot, defaulting to false when the
 * key is missing.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LockRegisterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepo.IS_LOCK_REGISTER] ?: false)
    }
}
