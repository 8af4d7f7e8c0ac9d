/*
 * A Flow whose collect runs the upstream through TrueFilteredCollector, so each new collection
 * collects the upstream again and receives only true values.
 */
package bet.viewmodel

import kotlinx.coroutines.flow.Flow

class TrueFilteredFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        upstream.collect(TrueFilteredCollector(collector))
    }
}
