/*
 * Maps a preferences stream to the stored UUID by collecting upstream through a fresh
 * UserUUIDCollector per collect.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserUUIDFlow(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(UserUUIDCollector(collector))
}
