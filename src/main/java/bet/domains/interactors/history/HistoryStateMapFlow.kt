/*
 * Hand-written map operator over pairs of tab and odd format. Each state is built in
 * HistoryStateMapCollector, and this class only connects the source and the downstream with the
 * shared bet box.
 */
package bet.domains.interactors.history

import bet.core_models.OddFormat
import bet.data.enums.EBetHistoryType
import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Turns every tab and odd-format pair into a full state built from the bets shared in currentBets.
 */
internal class HistoryStateMapFlow(
    private val flow: Flow<Pair<EBetHistoryType, OddFormat>>,
    private val interactor: BetsHistoryInteractor,
    private val currentBets: Ref.ObjectRef<List<*>>
) : Flow<BetHistoryContract.State> {

    /**
     * No state is sent until the upstream emits a pair; an empty upstream gives no states.
     */
    override suspend fun collect(collector: FlowCollector<BetHistoryContract.State>) {
        // Each collect creates a new collector but passes the same currentBets box, so every
        // collection sees the same list writes.
        flow.collect(
            HistoryStateMapCollector<Pair<EBetHistoryType, OddFormat>>(collector, interactor, currentBets)
        )
    }
}
