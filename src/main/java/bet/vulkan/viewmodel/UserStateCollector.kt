/*
 * Stores each collected user state as the view model's current user state, replacing the previous
 * value.
 */
package bet.vulkan.viewmodel

import bet.vulkan.data.model.profile.UserStateData
import kotlinx.coroutines.flow.FlowCollector

internal class UserStateCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<UserStateData> {
    override suspend fun emit(value: UserStateData) {
        viewModel._userState.value = value
    }
}
