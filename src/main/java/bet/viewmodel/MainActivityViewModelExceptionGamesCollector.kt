/*
 * Collects auth states and, for every state other than NO_AUTH, copies the exception-games string
 * from exceptionGamesRepo into dataRepo with its spaces removed.
 */
package bet.viewmodel

import bet.core.removeSpace
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityViewModelExceptionGamesCollector(private val model: MainActivityViewModel) :
    FlowCollector<AuthStateData> {

    override suspend fun emit(value: AuthStateData) {
        // Signed-out states leave the stored string as it was.
        if (value.currentState == EUserState.NO_AUTH) return
        model.dataRepo.setExceptionGamesString(model.exceptionGamesRepo.getExceptionGames().removeSpace())
    }
}
