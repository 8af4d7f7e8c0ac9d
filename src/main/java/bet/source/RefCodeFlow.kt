/*
 * Exposes the stored ref code as a flow, reading it from each preferences snapshot via
 * RefCodeFlowCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefCodeFlow(private val upstream: Flow<Preferences>): Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(RefCodeFlowCollector(collector))

}
