/*
 * Unwraps each sport-event subscription response to its onUpdateSportEvent payload and forwards it
 * downstream.
 */
package bet.data.repositories

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import web.betting.OnUpdateSportEventSubscription

/**
 * This helper class is needed to handle OnUpdateSportEventSubscription
 */
internal class MatchEventCollector<T>(
    private val collector: FlowCollector<OnUpdateSportEventSubscription.OnUpdateSportEvent?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = (value as ApolloResponse<OnUpdateSportEventSubscription.Data>)
        // A response without data forwards null rather than being dropped, so downstream must
        // accept nulls.
        collector.emit(data.data?.onUpdateSportEvent)
    }
}
