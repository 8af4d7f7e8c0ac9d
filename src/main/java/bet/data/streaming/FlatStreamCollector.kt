/*
 * Wraps each value from an inner flow as Data carrying the param of streamingData, which must be a
 * Data item or the cast throws.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

class FlatStreamCollector<T>(
    private val downstream: FlowCollector<StreamingData<T>>,
    private val streamingData: StreamingData<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            StreamingData.Data<T>(
                data = value,
                param = (streamingData as StreamingData.Data<Any?>).param
            )
        )
    }
}
