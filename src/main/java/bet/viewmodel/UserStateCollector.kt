/*
 * Writes each user state straight into the view model's user state value, replacing the previous
 * one without suspending.
 */
package bet.viewmodel

import bet.data.model.profile.UserStateData
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<UserStateData> {

    override suspend fun emit(value: UserStateData) {
        viewModel._userState.value = value
    }

}
