/*
 * Unwraps StreamingData for a downstream collector: values pass through, and failures go to a
 * supplied handler.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class StreamCatchCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend (FlowCollector<T>, Throwable) -> Unit,
) : FlowCollector<StreamingData<T>> {

    /**
     * An Error never reaches the collector directly; only the action sees its throwable.
     */
    override suspend fun emit(value: StreamingData<T>) =
        when (value) {
            is StreamingData.Data<T> -> collector.emit(value.data)
            is StreamingData.Error<T> -> action(collector, value.throwable)
        }
}
