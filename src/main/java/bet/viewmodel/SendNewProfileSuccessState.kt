package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Успешное состояние отправки нового профиля
 */
internal val SendNewProfileSuccessState: State.() -> State = {
    copy(processState = ProcessState.Success)
}
