/*
 * Exposes one string preference as a Flow: each collect wraps the collector in
 * DiiaStorageCollector and starts its own upstream preferences collection through it.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiiaStorageFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        val mappingCollector = DiiaStorageCollector(collector, key)
        upstream.collect(mappingCollector)
    }
}
