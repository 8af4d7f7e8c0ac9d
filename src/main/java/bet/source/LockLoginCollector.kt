/*
 * Emits the stored login-lock flag for each Preferences snapshot, defaulting to false when nothing
 * has been saved.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LockLoginCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepo.IS_LOCK_LOGIN] ?: false)
    }
}
