/*
 * Passes each value downstream cast to StreamingData, so the upstream must emit only StreamingData
 * instances.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

class EmitterDataCollector<T>(
        private val collector: FlowCollector<StreamingData<*>>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value as StreamingData<*>)
    }
}
