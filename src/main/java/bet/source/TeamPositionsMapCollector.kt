/*
 * Turns each preferences snapshot into stored string/int pairs, but only when the stored round id
 * equals the round id this collector was given.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import bet.source.mappers.DataStoreMapper
import kotlinx.coroutines.flow.FlowCollector

internal class TeamPositionsMapCollector(private val collector: FlowCollector<List<Pair<String, Int>>>, private val roundId: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Stored team positions only count for the requested round
        val data: List<Pair<String, Int>> = if (value[DataStoreRepo.GAMIFICATION_EURO_ROUND] != roundId) {
            emptyList()
        } else {
            // The raw stored value goes to DataStoreMapper as is, and it is null when the key is
            // absent.
            DataStoreMapper.mapDataStoreToEuroTeams(value[DataStoreRepo.GAMIFICATION_EURO])
        }
        // A round mismatch still emits an empty list, so downstream sees one result for every
        // snapshot.
        collector.emit(data)
    }
}
