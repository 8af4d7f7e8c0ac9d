/*
 * A cold flow that turns each value of the source flow into one sport state through
 * MatchesFlowCollector. Nothing runs until collect is called.
 */
package bet.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MatchesFlow(
    private val source: Flow<Any?>,
    private val data: BetsInteractor.DateForState.Data,
    private val interactor: BetsInteractor,
) : Flow<SportState.Data> {

    override suspend fun collect(collector: FlowCollector<SportState.Data>) {
        // A new collector is made per collection, so repeated collections do not share state.
        source.collect(MatchesFlowCollector(collector, data, interactor))
    }
}
