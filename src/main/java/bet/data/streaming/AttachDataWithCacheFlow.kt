package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class AttachDataWithCacheFlow(
        private val cache: HashMap<Any?, Any?>,
        private val action: StreamAction,
        private val data: suspend (Any?) -> Any?
) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        try {
            val cachedResponse = cache[action.param]

            // A null cached value counts as a miss, so null responses are fetched again on every
            // call. A forced action always refetches and overwrites the cache.
            if (cachedResponse != null && !action.isForce) {
                collector.emit(StreamingData.Data(
                        data = cachedResponse,
                        param = action.param
                ))
            } else {
                val newResponse = data(action.param)
                // The cache is written before emitting, so a later action with the same param hits
                // even if this emit fails.
                cache[action.param] = newResponse
                collector.emit(StreamingData.Data(
                        data = newResponse,
                        param = action.param
                ))
            }

        } catch (e: Exception) {
            collector.emit(StreamingData.Error<Any?>(throwable = e))
        }
    }
}
