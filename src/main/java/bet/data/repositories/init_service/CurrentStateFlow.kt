/*
 * Turns a flow of auth state data into a flow of user states, one state per upstream value.
 */
package bet.data.repositories.init_service

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentStateFlow(
    internal val source: Flow<AuthStateData>
) : Flow<EUserState> {

    override suspend fun collect(collector: FlowCollector<EUserState>) {
        // Each collection wraps the downstream collector, so it receives every source value's
        // currentState in source order.
        source.collect(CurrentStateCollector(collector))
    }
}
