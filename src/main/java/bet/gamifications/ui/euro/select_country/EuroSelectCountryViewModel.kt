/*
 * Keeps the screen state in step with IEuroSelectCountryInteractor: its state stream, collected
 * from construction on, replaces the whole state, and errors only swap processState for a
 * formatted error. Marking a team is left to the interactor, and this class never writes
 * selectedId itself.
 */
package bet.gamifications.ui.euro.select_country

import bet.core.base.ViewModelMVI
import bet.core.errors.processErrorAsFormatted
import bet.gamifications.domain.euro.select_country.IEuroSelectCountryInteractor

/**
 * The Euro team selection: a click marks a team, the confirm button joins the user to the marked
 * team and opens the game.
 */
class EuroSelectCountryViewModel(private val interactor: IEuroSelectCountryInteractor) :
    ViewModelMVI<EuroSelectCountryContract.State, EuroSelectCountryContract.Events, EuroSelectCountryContract.Effect>() {

    init {
        launchOnIO {
            interactor.createState().collect { state ->
                setState { state }
            }
        }
    }

    override fun createInitialState(): EuroSelectCountryContract.State {
        return EuroSelectCountryContract.State.initState()
    }

    override fun processError(exception: Throwable) {
        launchOnMain {
            setState {
                copy(processState = EuroSelectCountryContract.ProcessState.Error(exception.processErrorAsFormatted()))
            }
        }
    }

    override suspend fun handleEvent(event: EuroSelectCountryContract.Events) {
        when (event) {
            is EuroSelectCountryContract.Events.CountryClicked -> interactor.countryClicked(event.data)
            EuroSelectCountryContract.Events.SelectCountryClicked -> selectCountry()
        }
    }

    /**
     * Joins the user to the marked team; with no team marked nothing happens. While the request
     * runs the list is hidden; a refused join shows the list again.
     */
    private suspend fun selectCountry() {
        val state = currentState
        // The marked team is found by matching selectedId among the current countries; an id that
        // is no longer in the list also ends here without any change.
        val team = state.countries.firstOrNull { it.id == state.selectedId } ?: return
        setState { copy(processState = EuroSelectCountryContract.ProcessState.Loading) }
        // addUserToTeam reports whether the join succeeded; the state snapshot taken above
        // supplies both the team and the tournament id.
        if (interactor.addUserToTeam(team, state.tournamentId)) {
            setState { copy(processState = EuroSelectCountryContract.ProcessState.TeamAlreadySelected) }
            setEffect { EuroSelectCountryContract.Effect.NavigateToGame }
        } else {
            setState { copy(processState = EuroSelectCountryContract.ProcessState.Success) }
        }
    }
}
