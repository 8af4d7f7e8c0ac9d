/*
 * Adapts the raw sport-event response flow into a flow of nullable event payloads by collecting
 * upstream through MatchEventCollector.
 */
package bet.data.repositories

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import web.betting.OnUpdateSportEventSubscription

/**
 * This helper class is needed to handle OnUpdateSportEventSubscription
 */
internal  class MatchEventFlow(
    private val flow: Flow<ApolloResponse<OnUpdateSportEventSubscription.Data>>
) : Flow<OnUpdateSportEventSubscription.OnUpdateSportEvent?> {

    override suspend fun collect(collector: FlowCollector<OnUpdateSportEventSubscription.OnUpdateSportEvent?>) {
        // Cancelling the downstream collection also stops this upstream collection.
        flow.collect(MatchEventCollector(collector))
    }
}
