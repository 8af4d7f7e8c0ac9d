/*
 * Exposes the stored suggesting items string, extracting it from every preferences snapshot
 * through SuggestingFlowCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuggestingFlow(
    private val upstream: Flow<Preferences>
): Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(SuggestingFlowCollector(collector))

}
