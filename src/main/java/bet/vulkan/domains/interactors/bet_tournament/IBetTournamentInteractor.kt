/*
 * Contract for the bet tournament screen: a state flow, a delayed full reload, and enrollment of a
 * user now or after login.
 */
package bet.vulkan.domains.interactors.bet_tournament

import bet.vulkan.ui.state.BetTournamentState
import kotlinx.coroutines.flow.Flow

interface IBetTournamentInteractor {
    suspend fun getDataFlow(): Flow<BetTournamentState>
    suspend fun updateAllData(valueDelay: Long)
    suspend fun addUserToBetTournament(id: String)
    suspend fun addUserToBetTournamentAfterLogin(id: String)
}
