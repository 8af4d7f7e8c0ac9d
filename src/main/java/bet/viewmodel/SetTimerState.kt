package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Установка таймера
 */
internal class SetTimerState(
    private val time: String
) : (State) -> State {
    /**
     * While the timer runs, the confirm-email action stays hidden; for example, time "0:45" is shown as
     * "(0:45)".
     */
    override fun invoke(state: State) = state.copy(
        emailState = state.emailState.copy(
            isConfirmEmailActionVisible = false,
            timerText = "($time)",
            isTimerTextVisible = true
        )
    )
}
