/*
 * Exposes the raw personal data string kept in preferences, wrapping the downstream collector on
 * every collection.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonalDataFlow(private val upstream: Flow<Preferences>): Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(PersonalDataFlowCollector(collector))

}
