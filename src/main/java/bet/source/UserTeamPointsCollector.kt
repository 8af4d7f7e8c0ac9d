/*
 * Reads team points from each preferences snapshot and emits them downstream as an integer.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UserTeamPointsCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The value is stored as text; a missing key or non-numeric text such as "12a" emits 0.
        value[DataStoreRepo.GAMIFICATION_EURO_USER_TEAM_POINTS]?.toIntOrNull()?.let { collector.emit(it) } ?: collector.emit(0)
    }
}
