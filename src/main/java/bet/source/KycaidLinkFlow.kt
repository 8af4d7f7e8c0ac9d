/*
 * Streams the saved verification link from preferences, or null when it is absent or expired.
 */
package bet.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class KycaidLinkFlow(private val flow: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Expiry is checked only when a snapshot arrives.
        flow.collect(KycaidLinkCollector(collector))
    }
}
