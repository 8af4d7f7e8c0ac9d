package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Загрузка отправки нового телефона пользователя
 */
internal val SendPhoneLoadingState: State.() -> State = {
    copy(processState = ProcessState.Loading)
}
