/*
 * Emits one empty free bet list into the receiving collector.
 */
package bet.domains.interactors

import bet.data.model.bets.FreebetItemData
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<List<FreebetItemData>>.emitNoFreeBets() {
    emit(emptyList<FreebetItemData>())
}
