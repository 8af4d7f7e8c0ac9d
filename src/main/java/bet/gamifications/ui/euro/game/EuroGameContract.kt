/*
 * Defines the state, one-shot effects and user events for a Euro game screen built on the core
 * UiState, UiEffect and UiEvent types. State holds loading progress, leaderboard teams, team info,
 * stage rewards and the current onboarding step. Events advance or skip onboarding, while effects
 * request navigation to team selection or closing the screen.
 */
package bet.gamifications.ui.euro.game

import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core_models.euro.faq_banner.RewardData
import bet.core_models.gamifications.TournamentConfigs
import bet.core_models.utils.TextFormatterUtil
import bet.gamifications.data.euro.TeamData
import bet.gamifications.data.euro.TeamInfoModel

class EuroGameContract {

    data class State(
        val processState: ProcessState,
        val leaderBoardData: List<TeamData> = listOf(),
        val teamInfoModel: TeamInfoModel,
        val stageResults: List<RewardData>,
        val toSelectTeam: Boolean = false,
        val sportTournamentId: String,
        val onboarding : Onboarding = Onboarding.None(),
    ) : UiState {
        companion object {
            /**
             * Starts in Loading with a mocked team model, no stage results and the default
             * tournament's sport id, so the screen has a complete State before real data arrives.
             */
            fun initState() = State(
                processState = ProcessState.Loading,
                teamInfoModel = TeamInfoModel.createMocked(),
                stageResults= emptyList(),
                toSelectTeam = false,
                sportTournamentId = TournamentConfigs.getDefault().getSportTournamentId(),
            )
        }
    }

    sealed class ProcessState {
        object Loading : ProcessState()
        object Success : ProcessState()
        data class Error(val error: TextFormatterUtil) : ProcessState()
    }

    sealed class Effect : UiEffect {
        object NavigateToSelectTeam : Effect()
        object CloseScreen : Effect()
    }
    sealed class Events : UiEvent {
        object NextOnboardingStep : Events()
        object SkipOnboarding : Events()
    }

    /**
     * Rules and EuroBets carry a skip flag and Leaderboard an image URL; State starts at None with
     * startOnboarding false.
     */
    sealed class Onboarding {

        data class None(val startOnboarding : Boolean = false) : Onboarding()
        object Points : Onboarding()
        data class Rules (val skip : Boolean) : Onboarding()
        data class EuroBets (val skip : Boolean) : Onboarding()
        data class Leaderboard(val imageUrl : String) : Onboarding()

    }
}
