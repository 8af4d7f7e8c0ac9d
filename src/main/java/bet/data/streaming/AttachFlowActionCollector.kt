/*
 * Wraps each value from the source flow in StreamingData.Data, tagged with the fixed action's
 * param, then passes it downstream.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class AttachFlowActionCollector(
  private val collector: FlowCollector<StreamingData.Data<Any>>,
  private val action: StreamAction,
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    collector.emit(StreamingData.Data(value, action.param))
  }
}
