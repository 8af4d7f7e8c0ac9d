/*
 * Turns the preferences stream into a nullable Boolean stream; every collect call subscribes
 * upstream again through a fresh DisableLoginBiometricCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisableLoginBiometricFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        val mappingCollector = DisableLoginBiometricCollector(collector)
        upstream.collect(mappingCollector)
    }
}
