/*
 * Cold flow that maps each AuthStateData from the source to its currentState, reaching the source
 * only when someone collects.
 */
package bet.vulkan.ui.fragments.detailmatch

import bet.core_models.auth.EUserState
import bet.core_models.auth.AuthStateData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateMappingFlow(
    private val sourceFlow: Flow<AuthStateData>
) : Flow<EUserState> {

    override suspend fun collect(collector: FlowCollector<EUserState>) {
        // Each collector starts its own collection of the source, wrapped in a new
        // StateMappingCollector.
        sourceFlow.collect(StateMappingCollector(collector))
    }
}
