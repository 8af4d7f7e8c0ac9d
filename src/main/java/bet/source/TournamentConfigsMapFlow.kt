/*
 * Exposes a preferences flow as a flow of tournament configs, and TournamentConfigsMapCollector
 * does the mapping for each collect call.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import bet.core_models.gamifications.TournamentConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TournamentConfigsMapFlow(private val flow: Flow<Preferences>) : Flow<TournamentConfigs> {
    override suspend fun collect(collector: FlowCollector<TournamentConfigs>) {
        flow.collect(TournamentConfigsMapCollector(collector))
    }
}
