/*
 * Turns each raw subscription response into GGBaseMatchData and passes it on. It acts as the
 * per-value step of NewSubscribeMatchMapFlow.
 */
package bet.data.repositories.favorite

import bet.core_models.matches.GGBaseMatchData
import bet.domains.mappers.match.mapToPrepareMatch

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import web.betting.OnUpdateSportEventSubscription

class NewSubscribeMatchMapCollector<T>(private val downstream: FlowCollector<GGBaseMatchData>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every upstream value is a response to this subscription.
        val data = value as ApolloResponse<OnUpdateSportEventSubscription.Data>
        // If any level is missing, event is null, but it is still mapped and emitted.
        val event = data.data?.onUpdateSportEvent?.matchOnUpdate
        downstream.emit(
            event.mapToPrepareMatch()
        )
    }
}
