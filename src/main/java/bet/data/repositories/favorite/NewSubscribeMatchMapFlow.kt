/*
 * Presents an upstream flow of subscription responses as a cold flow of match data. Each
 * collection subscribes to upstream again and routes its values through
 * NewSubscribeMatchMapCollector.
 */
package bet.data.repositories.favorite

import bet.core_models.matches.GGBaseMatchData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewSubscribeMatchMapFlow<T>(private val upstream: Flow<T>) :
    Flow<GGBaseMatchData> {
    override suspend fun collect(collector: FlowCollector<GGBaseMatchData>) {
        upstream.collect(NewSubscribeMatchMapCollector(collector))
    }
}
