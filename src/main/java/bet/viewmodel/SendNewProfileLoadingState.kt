package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Загрузка отправки нового профиля
 */
internal val SendNewProfileLoadingState: State.() -> State = {
    copy(processState = ProcessState.Loading)
}
