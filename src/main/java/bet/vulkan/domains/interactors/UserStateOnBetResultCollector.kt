package bet.vulkan.domains.interactors

import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.FlowCollector

/**
 * With a type-parameterised input, any flow can be made to act as a trigger for the fixed state.
 */
class UserStateOnBetResultCollector<T>(
    private val downstream: FlowCollector<EUserState>,
    private val state: EUserState,
) : FlowCollector<T> {
    // Every incoming value is replaced by the user state it was subscribed for.
    override suspend fun emit(value: T) {
        downstream.emit(state)
    }
}
