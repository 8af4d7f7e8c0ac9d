/*
 * Adapts a Flow<Unit> into a Flow<EUserState>: each collect runs the upstream through
 * InitDataFlowMapCollector, which gets the downstream collector and the state fixed at
 * construction.
 */
package bet.vulkan.domains.interactors

import bet.graphql.web.auth.data.EUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitDataFlowMap(
  private val upstream: Flow<Unit>,
  private val state: EUserState
) : Flow<EUserState> {
  override suspend fun collect(collector: FlowCollector<EUserState>) {
    upstream.collect(InitDataFlowMapCollector(collector, state))
  }
}
