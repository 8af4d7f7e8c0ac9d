/*
 * Copies the four tournament identifiers from one TournamentConfigs into separate preference keys,
 * split into production and stage variants for both the tournament and the sport tournament.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import bet.core_models.gamifications.TournamentConfigs

internal class DataStoreRepoSetTournamentConfigs(
    private val configs : TournamentConfigs
) {

    /**
     * All four writes go to the same MutablePreferences instance and none is conditional, so each
     * call overwrites every stored id.
     */
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.GAMIFICATION_EURO_TOURNAMENT_ID_PROD] = configs.tournamentIdProd
        preferences[DataStoreRepo.GAMIFICATION_EURO_TOURNAMENT_ID_STAGE] = configs.tournamentIdStage
        preferences[DataStoreRepo.GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_STAGE] = configs.sportTournamentIdStage
        preferences[DataStoreRepo.GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_PROD] = configs.sportTournamentIdProd
    }
}
