package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatStreamLambda<T>(
    private val streamingData: StreamingData<T>,
    private val isForceData: Boolean,
    private val transform: suspend (StreamingData<T>) -> Flow<Any?>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<StreamingData<Any?>>) = try {
        when (streamingData) {
            is StreamingData.Data -> {
                // With isForceData the original item is emitted before its expansion.
                if (isForceData) {
                    collector.emit(streamingData as StreamingData<Any?>)
                }
                // The expansion is emitted in full before invoke returns, so items stay in source
                // order.
                collector.emitAll(
                    FlatStreamFlow(
                        source = transform(streamingData),
                        streamingData = streamingData as StreamingData<Any?>
                    )
                )
            }

            else -> collector.emit(streamingData as StreamingData<Any?>)
        }
    } catch (e: Exception) {
        // A failure in transform or its flow becomes one Error item, after any items already
        // emitted.
        collector.emit(StreamingData.Error(e))
    }
}
