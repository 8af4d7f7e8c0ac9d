/*
 * Reducer for surname input: it stores the typed text and clears any previous surname error, so a
 * fresh edit hides the old validation message.
 */
package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.Event
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Ввод фамилии
 */
internal class SetSurnameInputState(
    private val event: Event.OnSurnameInput
) : (State) -> State {
    /**
     * Other sub-states carry over as they are.
     */
    override fun invoke(state: State) =
        state.copy(
            surnameState = state.surnameState.copy(
                surname = event.surname,
                error = null,
                isErrorVisible = false
            )
        )
}
