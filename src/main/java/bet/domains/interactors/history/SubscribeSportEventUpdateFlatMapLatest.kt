/*
 * Turns one match update into two emissions into a collector, keeping the latest state in a
 * reference shared with the caller.
 */
package bet.domains.interactors.history

import bet.core_models.matches.GGBaseMatchData
import bet.domains.mappers.addMathUpdate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SubscribeSportEventUpdateFlatMapLatest(
    private val outState: Ref.ObjectRef<bet.ui.fragments.profile.bet_history.BetHistoryContract.State>,
    private val interactor: BetsHistoryInteractor
){

    suspend operator fun invoke(
        collector: FlowCollector<bet.ui.fragments.profile.bet_history.BetHistoryContract.State>,
        match: GGBaseMatchData
    ) {
        collector.emitAll(flow {
            // The shared reference is assigned before each emit, so it already holds what
            // collectors receive.
            outState.element = outState.element.copy(
                data = outState.element.data.addMathUpdate(match)
            )
            emit(outState.element)
            // This step starts from the merged state, so the second emission carries both the
            // match change and whatever updateRefundAsMatchIds returns for this single id.
            outState.element = interactor.updateRefundAsMatchIds(
                matchSubscribeIds = setOf(match.id),
                state = outState.element
            )
            emit(outState.element)
        })
    }
}
