/*
 * Exposes the streams-blocking flag as a Flow; each collect maps upstream Preferences through
 * StreamsBlockingEnabledCollector, which reports true when the flag is unset.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamsBlockingEnabledFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        val mappingCollector = StreamsBlockingEnabledCollector(collector)
        upstream.collect(mappingCollector)
    }
}
