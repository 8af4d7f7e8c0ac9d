/*
 * For each sport-event update, emits the shared bet list rebuilt with that update.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import bet.domains.mappers.betslip.mapToUpdateBet
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import web.betting.OnUpdateSportEventSubscription

/**
 * This helper class is needed to handle List<BetEntity> elements
 */
internal class MatchItemsCollector<T>(
    private val collector: FlowCollector<List<BetEntity>>,
    private val items: Ref.ObjectRef<List<BetEntity>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Bets are mapped through mapToUpdateBet; a null event or null result keeps the original
        // bet, and the stored list is not reassigned.
        collector.emit(items.element.map {
            (value as OnUpdateSportEventSubscription.OnUpdateSportEvent?)?.mapToUpdateBet(it) ?: it
        })
    }
}
