/*
 * Forwards downstream only the currentState of each emitted value, which it casts to
 * AuthStateData.
 */
package bet.vulkan.domains.interactors

import bet.core_models.auth.EUserState
import bet.core_models.auth.AuthStateData
import kotlinx.coroutines.flow.FlowCollector

class InitDataMapCollector<T>(
    private val downstream: FlowCollector<EUserState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as AuthStateData).currentState)
    }
}
