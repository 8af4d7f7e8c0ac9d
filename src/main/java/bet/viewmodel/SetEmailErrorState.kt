/*
 * Reducer that attaches a formatted email error and makes it visible, copying every other field
 * unchanged.
 */
package bet.viewmodel

import bet.core_models.utils.TextFormatterUtil
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Ошибка ввода email
 */
internal class SetEmailErrorState(
    private val error: TextFormatterUtil
) : (State) -> State {
    /**
     * Error text and visibility flag are set in one copy.
     */
    override fun invoke(state: State) = state.copy(
        emailState = state.emailState.copy(error = error, isErrorVisible = true)
    )
}
