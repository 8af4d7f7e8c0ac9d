/*
 * Turns the nullable sport-event flow into a flow of bet lists. Each collection routes events
 * through a MatchItemsCollector that shares this items reference, so storeMatchItems changes apply
 * to later events.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import web.betting.OnUpdateSportEventSubscription

/**
 * This helper class is needed to collect BetEntity  elements list
 */
internal  class MatchItemsFlow(
    private val flow: Flow<OnUpdateSportEventSubscription.OnUpdateSportEvent?>,
    private val items: Ref.ObjectRef<List<BetEntity>>
) : Flow<List<BetEntity>> {

    override suspend fun collect(collector: FlowCollector<List<BetEntity>>) {
        flow.collect(MatchItemsCollector(collector, items))
    }
}
