/*
 * Adapts the preferences stream into a nullable Boolean Flow by routing each collector through a
 * new VisaVisibleCollector on every collect call.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisaVisibleFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        val mappingCollector = VisaVisibleCollector(collector)
        upstream.collect(mappingCollector)
    }
}
