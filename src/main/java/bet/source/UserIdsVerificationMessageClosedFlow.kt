/*
 * Exposes stored preferences as a stream of nullable string sets; each collect wraps the
 * downstream collector and collects the upstream through that wrapper.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdsVerificationMessageClosedFlow(private val upstream: Flow<Preferences>) :
    Flow<Set<String>?> {

    override suspend fun collect(collector: FlowCollector<Set<String>?>) =
        upstream.collect(UserIdsVerificationMessageClosedCollector(collector))
}
