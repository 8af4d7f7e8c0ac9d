/*
 * Saves gamification team positions, mapped into one stored value, and the round they belong to.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import bet.source.mappers.DataStoreMapper

internal fun MutablePreferences.saveTeamPositions(dataList: List<Pair<String, Int>>, roundId: String?) {
    this[DataStoreRepo.GAMIFICATION_EURO] = DataStoreMapper.mapEuroTeamsToDataStore(dataList)
    // A null roundId is stored as an empty string, so the round entry is always overwritten.
    this[DataStoreRepo.GAMIFICATION_EURO_ROUND] = roundId.orEmpty()
}
