/*
 * Emits once into the given collector the bet history state held in a Ref box shared with its
 * creator; it keeps no copy of its own.
 */
package bet.domains.interactors.history

import kotlin.jvm.internal.Ref

class SubscribeSportEventUpdateOnStart(
    private val updateState: Ref.ObjectRef<bet.ui.fragments.profile.bet_history.BetHistoryContract.State>
){

    /**
     * Emits whatever state the shared ref holds at call time, so writes made elsewhere through the
     * same ref are picked up.
     */
    suspend fun emitState(collector: kotlinx.coroutines.flow.FlowCollector<bet.ui.fragments.profile.bet_history.BetHistoryContract.State>) {
        collector.emit(updateState.element)

    }
}
