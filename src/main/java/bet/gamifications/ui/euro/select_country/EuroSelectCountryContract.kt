/*
 * Defines the team-selection screen's contract: one immutable State that the fragment renders, a
 * ProcessState choosing what to show, two user Events and one navigation Effect. The fragment
 * enables its confirm button from selectedId and closes on Error.
 */
package bet.gamifications.ui.euro.select_country

import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core_models.gamifications.TournamentConfigs
import bet.core_models.utils.TextFormatterUtil
import bet.gamifications.data.euro.TeamData

class EuroSelectCountryContract {
    data class State(
        val processState: ProcessState,
        val countries: List<TeamData>,
        val selectedId: String?,
        val tournamentId: String
    ): UiState {
        companion object {
            /**
             * Starts in Loading with no countries and no selection, so only the progress bar shows
             * and the button is disabled.
             */
            fun initState(): State {
                return State(
                    processState = ProcessState.Loading,
                    countries = emptyList(),
                    selectedId = null,
                    tournamentId = TournamentConfigs.getDefault().getTournamentId()
                )
            }
        }
    }

    sealed class ProcessState {
        object Success: ProcessState()
        /**
         * Neither Success nor Loading, so the fragment hides both the content and the progress
         * bar.
         */
        object TeamAlreadySelected: ProcessState()
        object Loading: ProcessState()
        data class Error(val error: TextFormatterUtil): ProcessState()
    }

    sealed class Events: UiEvent {
        data class CountryClicked(val data: TeamData): Events()
        object SelectCountryClicked: Events()
    }

    sealed class Effect: UiEffect {
        object NavigateToGame: Effect()
    }
}
