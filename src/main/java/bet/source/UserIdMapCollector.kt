/*
 * Reads the current user id from each preferences snapshot and emits it downstream.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdMapCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If nothing is stored under the key, null is forwarded instead of a value.
        val userId = value[DataStoreRepo.CURRENT_USER_ID]
        collector.emit(userId)
    }
}
