/*
 * Turns each subscription response into match data and forwards it downstream, one emission per
 * response.
 */
package bet.vulkan.data.repositories.favorite

import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import web.betting.OnUpdateSportEventSubscription
import bet.vulkan.data.model.mathes.GGBaseMatchData

class NewSubscribeMatchMapCollector<T>(
    private val collector: FlowCollector<GGBaseMatchData>
)  : FlowCollector<ApolloResponse<OnUpdateSportEventSubscription.Data>> {

    override suspend fun emit(value: ApolloResponse<OnUpdateSportEventSubscription.Data>) {
        // If data, onUpdateSportEvent or matchOnUpdate is missing, the whole chain evaluates to
        // null.
        val match = value.data
            ?.onUpdateSportEvent
            ?.matchOnUpdate
        // mapToPrepareMatch is called even when the chain is null, so a response without a match
        // still emits.
        collector.emit(match.mapToPrepareMatch())
    }

}
