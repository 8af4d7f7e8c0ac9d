/*
 * Replaces the whole state with a precomputed result and ignores the state it is applied to.
 */
package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * Результат обновления личной информации
 */
internal class RefreshDataResultState(
    private val resultState: State
) : (State) -> State {
    override fun invoke(state: State) = resultState
}
