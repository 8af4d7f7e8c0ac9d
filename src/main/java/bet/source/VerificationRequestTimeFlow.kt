/*
 * Maps a preferences stream to the verification-request time, collecting upstream through
 * VerificationRequestTimeCollector, which substitutes 0 for a missing value.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerificationRequestTimeFlow(private val upstream: Flow<Preferences>) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) =
        upstream.collect(VerificationRequestTimeCollector(collector))
}
