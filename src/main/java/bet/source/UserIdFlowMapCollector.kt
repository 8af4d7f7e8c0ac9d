/*
 * Takes the current user id from each preferences snapshot and forwards it downstream.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdFlowMapCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key gives null, which is emitted as is.
        val userId = value[DataStoreRepo.CURRENT_USER_ID]
        collector.emit(userId)
    }
}
