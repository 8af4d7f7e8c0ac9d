/*
 * Emits one null value into a collector of nullable free-bet items.
 */
package bet.domains.interactors

import bet.data.model.bets.FreebetItemData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<FreebetItemData?>.emitNullFreebetItemData() {
    emit(null)
}
