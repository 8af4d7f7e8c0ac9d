/*
 * Forwards the UUID_DATA entry of each preferences snapshot downstream, emitting null when the key
 * is absent.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UserUUIDCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        collector.emit(value[DataStoreRepo.UUID_DATA])
}
