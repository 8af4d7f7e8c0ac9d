/*
 * Wraps any throwable in a StreamingData Error item and emits it to the given collector.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class AttachFlowError  {

    suspend fun emitError(collector: FlowCollector<Any?>,
                          e: Throwable) {
        collector.emit(StreamingData.Error<Any?>(
                throwable = e
        ))
    }
}
