/*
 * Collector half of HistoryStateMapFlow: for each pair of tab type and odd format it asks
 * BetsHistoryInteractor.createState to build a bet history state from the shared bet list and the
 * interactor's current pagination state, and then forwards it.
 */
package bet.domains.interactors.history

import bet.core_models.OddFormat
import bet.data.enums.EBetHistoryType
import bet.domains.mappers.prepare.BetHistoryPrepare
import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Reads currentBets at emit time, so a reset done just before gives a state with no bets.
 */
internal class HistoryStateMapCollector<T>(
    private val collector: FlowCollector<BetHistoryContract.State>,
    private val interactor: BetsHistoryInteractor,
    private val currentBets: Ref.ObjectRef<List<*>>
) : FlowCollector<Pair<EBetHistoryType, OddFormat>> {

    override suspend fun emit(value: Pair<EBetHistoryType, OddFormat>) {
        // Inside apply, first is the history tab and second the odd format of the pair.
        value.apply {
            // The cast is unchecked, and a wrong element type only fails later when an item is
            // read.
            interactor.createState(
                bets = currentBets.element as List<BetHistoryPrepare>,
                historyTabType = first,
                oddType = second,
                paginationState = interactor.paginationState
            ).also {
                // emit runs only after createState returns, so if createState throws, the
                // collection ends with that exception and nothing is sent.
                collector.emit(
                    it
                )
            }
        }
    }
}
