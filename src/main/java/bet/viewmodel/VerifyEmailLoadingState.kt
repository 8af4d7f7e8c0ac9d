package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Загрузка подтверждения email
 */
internal val VerifyEmailLoadingState: State.() -> State = {
    copy(processState = ProcessState.Loading)
}
