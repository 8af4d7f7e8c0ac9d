/*
 * Sends the bet history state held in a Ref box shared with its creator to the given collector,
 * one value per call.
 */
package bet.domains.interactors.history

import kotlin.jvm.internal.Ref

class SubscribeSportEventUpdateEmitCurrent(
    private val updateState: Ref.ObjectRef<bet.ui.fragments.profile.bet_history.BetHistoryContract.State>
) {

    /**
     * Emits the state currently held by the shared ref, not a snapshot taken at construction.
     */
    suspend fun emitState(
        collector: kotlinx.coroutines.flow.FlowCollector<bet.ui.fragments.profile.bet_history.BetHistoryContract.State>
    ) {
        collector.emit(updateState.element)
    }
}
