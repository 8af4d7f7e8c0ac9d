/*
 * Exposes the register-lock flag as a Flow; each collect runs a separate upstream collection
 * through a new LockRegisterCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockRegisterFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mappingCollector = LockRegisterCollector(collector)
        upstream.collect(mappingCollector)
    }
}
