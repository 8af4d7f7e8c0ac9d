/*
 * Models a bet history screen as one immutable State plus the Events it accepts and the Effects it
 * emits, using the core UiState, UiEvent and UiEffect types. State holds the selected tab, loaded
 * bets, pagination status, top sports data, odds format and a ProcessState. Events carry tab
 * switches, refresh, next-page loads, refund changes and closing a verification message.
 */
package bet.ui.fragments.profile.bet_history

import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core.errors.ErrorProcess
import bet.core_models.OddFormat
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.enums.EBetHistoryType
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.wrappers.TopSportsData

class BetHistoryContract {

    data class State(
            val tab : EBetHistoryType,
            val data: List<BetHistory>,
            val paginationState: EStatusPagination,
            val topData: List<TopSportsData>,
            val oddFormat: OddFormat,
            val processState: ProcessState

    ) : UiState {

        companion object {
            /**
             * A getter rather than a stored value, so each read builds a fresh State: UNCALCULATED
             * tab, empty lists, COMPLETE pagination, STANDART odds and Loading.
             */
            val initState: State
                get() = State(
                    EBetHistoryType.UNCALCULATED,
                    emptyList(),
                    EStatusPagination.COMPLETE,
                    emptyList(),
                    OddFormat.STANDART,
                    ProcessState.Loading
                )
        }
    }

    sealed class ProcessState{
        data class Error(val error : ErrorProcess): ProcessState()
        /**
         * Carries its own top sports list, separate from State.topData.
         */
        data class NotLoginUser(val topData : List<TopSportsData>) : ProcessState()
        object Loading : ProcessState()
        object Success: ProcessState()
    }

    sealed class Event: UiEvent {
        /**
         * Identifies the bet by its id string alongside the new refund value.
         */
        data class RefundChangeState(val betId : String, val refund: BetHistoryRefund): Event()
        object CloseVerificationMessage : Event()
        object RefreshData : Event()
        object LoadNextData: Event()
        data class SelectNewTab(val tab: EBetHistoryType): Event()
    }

    sealed class Effect: UiEffect {
        /**
         * Unlike ProcessState.Error, which stays in State, this error is sent as an effect.
         */
        data class Error(val error : ErrorProcess) : Effect()
        object ScrollToTop : Effect()
    }
}
