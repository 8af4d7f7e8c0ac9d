/*
 * Presents a flow of Any as a flow of StreamingData by sending each collection through
 * AttachFlowCastCollector, which casts every value.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachFlowCastFlow(
  private val flow: Flow<Any>,
) : Flow<StreamingData<Any>> {

  override suspend fun collect(collector: FlowCollector<StreamingData<Any>>) {
    flow.collect(AttachFlowCastCollector(collector))
  }
}
