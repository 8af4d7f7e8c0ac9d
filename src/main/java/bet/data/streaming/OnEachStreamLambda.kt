/*
 * Runs an action with the collector, then emits the original item. If the action throws an
 * Exception, an Error is emitted instead, while cancellation is rethrown.
 */
package bet.data.streaming

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class OnEachStreamLambda<T>(
    private val action: suspend (FlowCollector<StreamingData<T>>) -> Unit,
    private val streamingData: StreamingData<T>
) {
    suspend fun invoke(collector: FlowCollector<StreamingData<T>>) {
        try {
            action(collector)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            collector.emit(StreamingData.Error(e))
            return
        }
        collector.emit(streamingData)
    }
}
