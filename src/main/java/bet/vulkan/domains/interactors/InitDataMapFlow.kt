/*
 * Turns AuthStateData into EUserState lazily: each collect subscribes to the source again through
 * a new InitDataMapCollector.
 */
package bet.vulkan.domains.interactors

import bet.core_models.auth.EUserState
import bet.core_models.auth.AuthStateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataMapFlow(
    private val source: Flow<AuthStateData>,
) : Flow<EUserState> {
    override suspend fun collect(collector: FlowCollector<EUserState>) {
        source.collect(InitDataMapCollector<AuthStateData>(collector))
    }
}
