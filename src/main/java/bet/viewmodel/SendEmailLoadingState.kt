package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Загрузка отправки нового email пользователя
 */
internal val SendEmailLoadingState: State.() -> State = {
    copy(processState = ProcessState.Loading)
}
