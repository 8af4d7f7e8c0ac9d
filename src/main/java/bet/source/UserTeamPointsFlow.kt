/*
 * Maps a preferences stream to team points; each collect wraps the downstream in
 * UserTeamPointsCollector, so null is never emitted.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTeamPointsFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) =
        upstream.collect(UserTeamPointsCollector(collector))
}
