/*
 * Connects the Euro game screen to IEuroGameInteractor in the MVI pattern of ViewModelMVI: the
 * interactor's state stream becomes the screen state, events go to the interactor, and errors
 * change only processState. The stream is collected from construction on, so the screen shows the
 * initial state until the first interactor state arrives.
 */
package bet.gamifications.ui.euro.game

import bet.core.base.ViewModelMVI
import bet.core.errors.processErrorAsFormatted
import bet.gamifications.domain.euro.game.IEuroGameInteractor

/**
 * The Euro game screen: shows the interactor's state, sends a user without a team to the team
 * selection, steps the onboarding through the interactor and saves the shown positions when the
 * screen stops (so that the next visit marks what changed).
 */
class EuroGameViewModel(private val interactor: IEuroGameInteractor) :
    ViewModelMVI<EuroGameContract.State, EuroGameContract.Events, EuroGameContract.Effect>() {

    init {
        launchOnIO {
            interactor.createState().collect { state ->
                setState { state }
                // The effect is sent for every state that has toSelectTeam set, so a stream that
                // repeats that flag sends the navigation more than once.
                if (state.toSelectTeam) {
                    setEffect { EuroGameContract.Effect.NavigateToSelectTeam }
                }
            }
        }
    }

    override fun createInitialState(): EuroGameContract.State {
        return EuroGameContract.State.initState()
    }

    /**
     * Only processState changes, so the data already shown stays beside the error.
     */
    override fun processError(exception: Throwable) {
        launchOnMain {
            setState {
                copy(processState = EuroGameContract.ProcessState.Error(exception.processErrorAsFormatted()))
            }
        }
    }

    override suspend fun handleEvent(event: EuroGameContract.Events) {
        when (event) {
            // The current onboarding step is read from the latest state and passed in, and the
            // interactor decides what comes next.
            EuroGameContract.Events.NextOnboardingStep -> interactor.changeOnboardingState(currentState.onboarding)
            EuroGameContract.Events.SkipOnboarding -> interactor.skipOnboarding()
        }
    }

    /**
     * Saves the leaderboard and team points now shown; a screen that has not loaded saves nothing.
     */
    fun saveCurrentData() {
        // The state is read once, so the saved data always matches the check below even if the
        // state changes while the save is launched.
        val state = currentState
        if (state.processState !is EuroGameContract.ProcessState.Success) return
        launchOnIO {
            interactor.saveCurrentData(state.leaderBoardData, state.teamInfoModel)
        }
    }
}
