package bet.data.repositories.init_service

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the current user state of each auth state.
class CurrentStateCollector(
    internal val collector: FlowCollector<EUserState>
) : FlowCollector<AuthStateData> {

    /**
     * Each auth state yields exactly one user state, so repeated states pass through unfiltered.
     */
    override suspend fun emit(value: AuthStateData) {
        collector.emit(value.currentState)
    }
}
