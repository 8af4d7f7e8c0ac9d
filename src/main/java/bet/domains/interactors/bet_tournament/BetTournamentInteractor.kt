/*
 * Serves one tournament, picked by slug, as a stream that starts with a loading state and then
 * emits data or error states. A trigger flow, network status and auth state are combined. Each
 * emission made while connected reloads the tournament and cancels any load still in progress. A
 * user id queued before login is added once the user is authenticated, and adding a user flips the
 * trigger so the stream reloads.
 */
package bet.domains.interactors.bet_tournament

import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core_models.auth.EUserState
import bet.data.repositories.bet_tournament.IBetTournamentRepository
import bet.source.auth.AuthStateManager
import bet.ui.state.BetTournamentState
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
     * Starts null and is only toggled, so each update yields a value different from the last and
     * makes combine emit again.
     */
    private val triggerUpdateAllData = MutableStateFlow<Boolean?>(null)
    /**
     * Pending id that is consumed at most once, on the first reload that sees an authenticated
     * user.
     */
    private var addUserAfterLogin: String? = null

    override suspend fun getDataFlow(): Flow<BetTournamentState> = combine(
        triggerUpdateAllData,
        AppNetworkService.networkState,
        AuthStateManager.authState
    ) { _, status, authState -> status to authState }
        .filter { (status, _) -> status == CoreNetworkStatus.Connected }
        .mapLatest { (_, state) ->
            if (state.currentState != EUserState.NO_AUTH) {
                // The id is cleared before adding, so the reload that addUserToBetTournament
                // triggers, which restarts this block, does not add it twice.
                val id = addUserAfterLogin
                if (id != null) {
                    addUserAfterLogin = null
                    addUserToBetTournament(id)
                }
            }

            val result = repository.getBetTournamentBySlug(tournamentSlug)

            // A null repository result becomes an error state with no payload.
            result?.let {
                BetTournamentState.Data(
                    result, state.currentState
                )
            } ?: BetTournamentState.Error(null)
        }
        .retryWhen { cause, _ ->
            cause.printStackTrace()
            // After a failure the error state is shown, then the upstream is collected again
            // after a half-second delay so the data reloads.
            emit(BetTournamentState.Error(null))
            delay(500L)
            true
        }
        .onStart { emit(BetTournamentState.Loading) }

    override suspend fun updateAllData(valueDelay: Long) {
        delay(valueDelay)
        // Flipping the trigger makes the combined flow emit again and reload the data.
        triggerUpdateAllData.update { !(it ?: false) }
    }

    override suspend fun addUserToBetTournament(id: String) {
        runCatching {
            repository.addUserToBetTournament(id)
        }
        // This runs even when adding fails, because runCatching discards the exception.
        updateAllData(valueDelay = 100L)
    }

    override suspend fun addUserToBetTournamentAfterLogin(id: String) {
        // The id is only stored here, and the auth change after login makes getDataFlow pick it
        // up.
        addUserAfterLogin = id
    }
}
