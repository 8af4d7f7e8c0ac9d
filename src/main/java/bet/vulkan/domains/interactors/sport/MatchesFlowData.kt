/*
 * Builds a cold flow that turns each MatchWithOffset page into a SportState.Data, taking all
 * non-page fields from one fixed Data snapshot. Each page goes to MatchesFlowDataInner in order,
 * and nothing runs until collect is called, which collects valueFlow anew each time.
 */
package bet.vulkan.domains.interactors.sport

import bet.domains.interactors.sport.BetsInteractor.DateForState.Data
import bet.domains.interactors.sport.BetsInteractor.MatchWithOffset
import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.sport.BetsInteractor

internal fun MatchesFlowData(
    valueFlow: Flow<MatchWithOffset>,
    data: Data,
    betsInteractor: BetsInteractor,
): Flow<SportState.Data> = object : Flow<SportState.Data> {
    override suspend fun collect(collector: FlowCollector<SportState.Data>) {
        valueFlow.collect { page: MatchWithOffset ->
            MatchesFlowDataInner(
                data = data,
                collector = collector,
                value = page,
                betsInteractor = betsInteractor
            )
        }
    }
}
