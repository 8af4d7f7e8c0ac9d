package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Загрузка при обновлении информации
 */
internal val RefreshDataLoadingState: State.() -> State = {
    copy(processState = ProcessState.Loading)
}
