/*
 * Builds a TournamentConfigs from each preferences snapshot by reading four stored tournament ids.
 * Each id that is absent or empty is replaced by the matching field of the default configs. The
 * result is emitted downstream once per snapshot.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import bet.core_models.gamifications.TournamentConfigs
import kotlinx.coroutines.flow.FlowCollector

internal class TournamentConfigsMapCollector(private val collector: FlowCollector<TournamentConfigs>) : FlowCollector<Preferences> {
    /**
     * orEmpty turns an absent key into an empty string, so ifEmpty covers both the missing case
     * and the empty case. For example, a stored "" for the prod id becomes the default prod id.
     */
    override suspend fun emit(value: Preferences) {
        // Missing or empty stored ids fall back to the defaults
        val tournamentConfigs = TournamentConfigs(
            tournamentIdProd = value[DataStoreRepo.GAMIFICATION_EURO_TOURNAMENT_ID_PROD].orEmpty().ifEmpty { TournamentConfigs.getDefault().tournamentIdProd },
            tournamentIdStage = value[DataStoreRepo.GAMIFICATION_EURO_TOURNAMENT_ID_STAGE].orEmpty().ifEmpty { TournamentConfigs.getDefault().tournamentIdStage },
            sportTournamentIdProd = value[DataStoreRepo.GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_PROD].orEmpty().ifEmpty { TournamentConfigs.getDefault().sportTournamentIdProd },
            sportTournamentIdStage = value[DataStoreRepo.GAMIFICATION_EURO_SPORT_TOURNAMENT_ID_STAGE].orEmpty().ifEmpty { TournamentConfigs.getDefault().sportTournamentIdStage },
        )
        // Nothing here filters repeats, so identical snapshots produce identical configs again.
        collector.emit(tournamentConfigs)
    }

}
