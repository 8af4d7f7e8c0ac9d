/*
 * Wraps each raw value in a StreamingData Data item before passing it to the downstream collector.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

class EmitterMapCollector<T>(
        private val collector: FlowCollector<StreamingData<T>>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(StreamingData.Data(value))
    }
}
