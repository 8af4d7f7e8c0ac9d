/*
 * Delegates emission entirely to a caller-supplied lambda, which receives the collector and the
 * action's param and decides what to emit.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class AttachEmitterFlow(private val emitter: suspend FlowCollector<Any?>.(Any?) -> Unit,
                                 private val action: StreamAction
) {

    suspend fun collectInto(collector: FlowCollector<Any?>) {
        emitter(collector, action.param)
    }
}
