/*
 * Relays all values of the repo's local bet update flow into this collector; currentItems is read
 * once, when this call runs.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<List<BetEntity>>.emitUpdatedBets(
    repo: BettingRepo,
    list: List<BetEntity>,
    currentItems: () -> List<BetEntity>
) {
    emitAll(repo.updateLocalBets(list, currentItems.invoke()))
}
