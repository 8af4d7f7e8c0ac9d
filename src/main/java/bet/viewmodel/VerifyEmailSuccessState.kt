package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Успешное состояние запроса подтверждения email
 */
internal val VerifyEmailSuccessState: State.() -> State = {
    copy(processState = ProcessState.Success)
}
