/*
 * Wraps a preferences flow as a nullable first-open flag flow and leaves downstream code to tell
 * null apart from false.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsFirstOpenFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(IsFirstOpenCollector(collector))
    }
}
