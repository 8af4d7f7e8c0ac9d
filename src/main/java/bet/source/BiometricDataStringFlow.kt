/*
 * Each collect subscribes the Preferences flow once and routes every snapshot through
 * BiometricDataStringCollector to the downstream collector, without filtering out repeats.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored biometric data string from each Preferences snapshot, or null.
 */
class BiometricDataStringFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(BiometricDataStringCollector(collector))
    }
}
