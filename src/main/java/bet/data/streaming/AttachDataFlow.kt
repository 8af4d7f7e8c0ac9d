/*
 * Runs the suspending data loader once with the action's param and emits the result to the
 * collector, or an Error item if the loader throws.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class AttachDataFlow(private val data: suspend (Any?) -> Any?,
                              private val action: StreamAction
) {

    suspend fun collectInto(collector: FlowCollector<Any?>) {
        try {
            val response = data(action.param)
            // The param travels with the response inside the Data item.
            collector.emit(StreamingData.Data(
                    data = response,
                    param = action.param
            ))
        } catch (e: Exception) {
            collector.emit(StreamingData.Error<Any?>(throwable = e))
        }
    }
}
