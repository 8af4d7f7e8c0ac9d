/*
 * Reducer that attaches a formatted phone error and makes it visible, copying every other field
 * unchanged.
 */
package bet.viewmodel

import bet.core_models.utils.TextFormatterUtil
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Ошибка ввода телефона
 */
internal class SetPhoneErrorState(
    private val error: TextFormatterUtil
) : (State) -> State {
    /**
     * Error text and visibility flag are set in one copy.
     */
    override fun invoke(state: State) = state.copy(
        phoneState = state.phoneState.copy(error = error, isErrorVisible = true)
    )
}
