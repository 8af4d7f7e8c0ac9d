package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Сброс таймера до исходного
 */
internal val ResetEmailTimerState: State.() -> State = {
    copy(
        emailState = emailState.copy(
            isConfirmEmailActionVisible = true,
            timerText = "",
            isTimerTextVisible = false
        )
    )
}
