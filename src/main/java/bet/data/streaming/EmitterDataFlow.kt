/*
 * Exposes an untyped flow as a StreamingData flow by collecting the source through
 * EmitterDataCollector, which casts every item.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmitterDataFlow(private val source: Flow<Any?>): Flow<StreamingData<*>> {

    override suspend fun collect(collector: FlowCollector<StreamingData<*>>) {
        source.collect(EmitterDataCollector(collector))
    }
}
