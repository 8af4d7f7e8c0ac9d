/*
 * Expands one item into a flow. A Data item goes to transform, and each value that flow yields is
 * emitted as Data with the item's param. Any other item is forwarded unchanged.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class FlatStreamLambda<T>(
    private val streamingData: StreamingData<T>,
    private val isForceData: Boolean,
    private val transform: suspend (StreamingData<T>) -> Flow<Any?>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<StreamingData<Any?>>) =
        when (streamingData) {
            is StreamingData.Data -> {
                // With isForceData set, the original item is emitted ahead of the values from its
                // transform.
                if (isForceData) {
                    collector.emit(streamingData as StreamingData<Any?>)
                }
                collector.emitAll(
                    flow<StreamingData<Any?>> {
                        emitAll(
                            FlatStreamFlow(
                                source = transform(streamingData),
                                streamingData = streamingData as StreamingData<Any?>
                            )
                        )
                    }.catch { e ->
                        if (e !is Exception) throw e
                        // An Exception from transform or its flow ends the inner stream with one
                        // Error item. Other Throwables are rethrown, and failures in the
                        // downstream collector are not caught here.
                        emit(StreamingData.Error(e))
                    }
                )
            }

            else -> collector.emit(streamingData as StreamingData<Any?>)
        }
}
