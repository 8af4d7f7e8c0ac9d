/*
 * Turns a preferences flow into a stake amount flow and hands each snapshot to LastStakeCollector,
 * which reads the value and applies the default.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastStakeFlow(private val upstream: Flow<Preferences>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(LastStakeCollector(collector))
    }
}
