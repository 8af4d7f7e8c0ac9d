/*
 * Asks the repository for top tournaments and emits them as one successful TopTournamentsState,
 * choosing the authorized variant from the auth half of the pair. Repository exceptions are not
 * caught here, so they reach whoever collects this flow.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.data.repositories.home.IHomeRepository
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeContract.TopTournamentsState>.collectTopTournamentsState(
    repository: IHomeRepository,
    states: Pair<AuthStateData, ELanguages>
) {
    // The state is fixed at Success because a failing repository call throws before the emit
    // below, so no error state is ever built here.
    val processState: HomeContract.ProcessState = HomeContract.ProcessState.Success

    // Every auth state other than NO_AUTH counts as authorized.
    val isUserAuth = states.first.currentState != EUserState.NO_AUTH

    val res = repository.getTopTournaments(isAuthorized = isUserAuth)

    emit(HomeContract.TopTournamentsState(processState = processState, tournaments = res))
}
