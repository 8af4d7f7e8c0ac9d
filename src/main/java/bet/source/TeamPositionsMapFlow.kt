/*
 * Adapts a preferences flow into a flow of string/int pairs for one round, leaving per-snapshot
 * filtering to TeamPositionsMapCollector.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeamPositionsMapFlow(private val flow: Flow<Preferences>, private val roundId: String) : Flow<List<Pair<String, Int>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String, Int>>>) {
        flow.collect(TeamPositionsMapCollector(collector, roundId))
    }
}
