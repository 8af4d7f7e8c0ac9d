/*
 * Flow of the biometric-enable flag: each collect wraps the collector in EnableBiometricCollector
 * and collects the upstream preferences through it, once per call.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnableBiometricFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mappingCollector = EnableBiometricCollector(collector)
        upstream.collect(mappingCollector)
    }
}
