/*
 * Turns every item of the untyped source flow into a Data item via EmitterMapCollector, without
 * filtering, buffering or caching.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmitterMapFlow(private val source: Flow<Any?>): Flow<StreamingData<Any?>> {

    override suspend fun collect(collector: FlowCollector<StreamingData<Any?>>) {
        source.collect(EmitterMapCollector(collector))
    }
}
