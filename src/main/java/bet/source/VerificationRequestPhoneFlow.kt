/*
 * Maps a preferences stream to the stored verification-request phone; each collect runs the
 * upstream through a new VerificationRequestPhoneCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerificationRequestPhoneFlow(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(VerificationRequestPhoneCollector(collector))
}
