/*
 * Exposes the stored biometric string from a preferences flow and emits one value for every
 * snapshot, including snapshots where it is unchanged.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricDataStringFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(BiometricDataStringCollector(collector))
    }
}
