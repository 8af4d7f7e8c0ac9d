/*
 * Turns a flow of plain values into StreamingData.Data items: each collect routes the source
 * through AttachFlowActionCollector, which tags every value with the action's param.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachFlowActionFlow(
  private val flow: Flow<Any>,
  private val action: StreamAction,
) : Flow<StreamingData.Data<Any>> {

  override suspend fun collect(collector: FlowCollector<StreamingData.Data<Any>>) {
    flow.collect(AttachFlowActionCollector(collector, action))
  }
}
