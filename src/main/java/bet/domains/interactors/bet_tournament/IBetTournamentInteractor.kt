/*
 * Contract for a tournament data stream, delayed reloads, and adding a user either now or after
 * login.
 */
package bet.domains.interactors.bet_tournament

import bet.ui.state.BetTournamentState
import kotlinx.coroutines.flow.Flow

interface IBetTournamentInteractor {
    suspend fun getDataFlow(): Flow<BetTournamentState>
    suspend fun updateAllData(valueDelay: Long)
    suspend fun addUserToBetTournament(id: String)
    suspend fun addUserToBetTournamentAfterLogin(id: String)
}
