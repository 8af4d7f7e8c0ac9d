/*
 * Wraps an auth-data flow as a cold Boolean flow: each collect call feeds the upstream through a
 * new HasTransactionsMapCollector.
 */
package bet.domains.interactors

import bet.core_models.auth.ProfileAuthData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasTransactionsMapFlow(
    private val upstream: Flow<ProfileAuthData>,
    private val reducer: BettingStateReducer
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasTransactionsMapCollector(collector, reducer))
    }
}
