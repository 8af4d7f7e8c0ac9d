/*
 * Wraps an Apollo subscription stream as a flow of match data. Nothing runs until collect is
 * called. Each collection collects the upstream again and passes every response through a mapping
 * collector into the caller's collector.
 */
package bet.vulkan.data.repositories.favorite

import bet.core_models.matches.GGBaseMatchData
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import web.betting.OnUpdateSportEventSubscription
import bet.data.repositories.favorite.NewSubscribeMatchMapCollector

class NewSubscribeMatchFlow(
    private val flow: Flow<ApolloResponse<OnUpdateSportEventSubscription.Data>>
) : Flow<GGBaseMatchData> {
    override suspend fun collect(collector: FlowCollector<GGBaseMatchData>) {
        // The mapping collector converts each response and emits the result into the caller's
        // collector.
        flow.collect(NewSubscribeMatchMapCollector<ApolloResponse<OnUpdateSportEventSubscription.Data>>(collector))
    }

}
