/*
 * Passes every value of the flow built by createInitDataFlow on to the given collector, suspending
 * until that flow completes.
 */
package bet.domains.interactors

import bet.core.network.CoreNetworkStatus
import bet.core_models.entity.BetEntity
import bet.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.jvm.internal.Ref

private suspend fun BettingStateReducer.emitInitData(
    collector: FlowCollector<BettingStateReducer.BettingInnitData>,
    networkStatus: CoreNetworkStatus,
    currentItems: Ref.ObjectRef<List<BetEntity>>
) {
    // Each time createInitDataFlow calls the provider, it gets the ref's latest list, including
    // items written by storeCurrentItems.
    collector.emitAll(createInitDataFlow(currentItemsProvider(currentItems)))
}
