/*
 * Streams the state of the bet tournament named by tournamentSlug. A trigger flow, network status
 * and auth state are combined, and while the network is connected each emission reloads the
 * tournament into Data or Error. A user id saved before login is enrolled once a session other
 * than NO_AUTH appears.
 */
package bet.vulkan.domains.interactors.bet_tournament

import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.bet_tournament.IBetTournamentRepository
import bet.vulkan.ui.state.BetTournamentState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class BetTournamentInteractor(
    private val repository: IBetTournamentRepository,
    private val tournamentSlug: String
) : IBetTournamentInteractor {

    /**
     * Pending id from addUserToBetTournamentAfterLogin; it is cleared before enrolling so it is
     * sent only once.
     */
    private var addUserAfterLogin: String? = null

    // Toggled to make the combined flow emit again and reload the data
    private val triggerUpdateAllData = MutableStateFlow<Boolean?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getDataFlow(): Flow<BetTournamentState> {
        // mapLatest cancels an unfinished load when a newer trigger, network or auth value
        // arrives.
        return combine(
            triggerUpdateAllData,
            AppNetworkService.networkState,
            AuthService.authState
        ) { _, status, session ->
            status to session
        }.filter { (networkStatus, _) ->
            networkStatus == CoreNetworkStatus.Connected
        }.mapLatest { (networkStatus, session) ->
            if (session.currentState != EUserState.NO_AUTH) {
                addUserAfterLogin?.let { userId ->
                    addUserAfterLogin = null
                    addUserToBetTournament(userId)
                }
            }
            val tournament = repository.getBetTournamentBySlug(tournamentSlug)
            if (tournament != null) {
                BetTournamentState.Data(
                    betTournament = tournament,
                    currentState = session.currentState
                )
            } else {
                BetTournamentState.Error(null)
            }

        }.retryWhen { error, _ ->
            error.printStackTrace()
            // On a failure the collector sees Error, then after 500 ms the chain is resubscribed;
            // returning true retries without limit.
            emit(BetTournamentState.Error(null))
            delay(500)
            true
        }.onStart {
            // Placed after retryWhen, so Loading is emitted once per collection, not on each
            // retry.
            emit(BetTournamentState.Loading)
        }


    }

    override suspend fun updateAllData(valueDelay: Long) {
        delay(valueDelay)
        // Flips null to true, then false, then true; a StateFlow drops a value equal to its
        // current one, so toggling forces a new emission.
        triggerUpdateAllData.update { currentState ->
            currentState?.not() ?: true
        }
    }

    override suspend fun addUserToBetTournament(id: String) {
        kotlin.runCatching {
            repository.addUserToBetTournament(id)
        }
        // Failures are swallowed above, so the reload runs either way.
        updateAllData(100)
    }

    override suspend fun addUserToBetTournamentAfterLogin(id: String) {
        addUserAfterLogin = id
    }
}
