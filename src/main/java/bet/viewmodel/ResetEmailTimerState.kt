package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Сброс таймера до исходного
 */
internal val ResetEmailTimerState: State.() -> State = {
    copy(
        emailState = emailState.copy(
            isVerifyEnabled = true,
            isResendEnabled = true,
            timer = "",
            isTimerVisible = false
        )
    )
}
