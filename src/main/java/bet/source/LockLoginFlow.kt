/*
 * Wraps the preferences stream as a non-null Boolean flow; each collect starts its own upstream
 * collection via LockLoginCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockLoginFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mappingCollector = LockLoginCollector(collector)
        upstream.collect(mappingCollector)
    }
}
