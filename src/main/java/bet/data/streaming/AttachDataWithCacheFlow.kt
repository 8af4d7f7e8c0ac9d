/*
 * Answers the action from a shared cache map when possible, otherwise loads through the data
 * function and stores the result; exactly one Data or Error item is emitted.
 */
package bet.data.streaming

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class AttachDataWithCacheFlow(
        private val cache: HashMap<Any?, Any?>,
        private val action: StreamAction,
        private val data: suspend (Any?) -> Any?
) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val response = try {
            val cachedResponse = cache[action.param]

            // A null entry counts as a miss, so null results are reloaded on every call; isForce
            // bypasses even a present entry.
            if (cachedResponse != null && !action.isForce) {
                cachedResponse
            } else {
                val newResponse = data(action.param)
                cache[action.param] = newResponse
                newResponse
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            collector.emit(StreamingData.Error<Any?>(throwable = e))
            return
        }
        collector.emit(StreamingData.Data(
                data = response,
                param = action.param
        ))
    }
}
