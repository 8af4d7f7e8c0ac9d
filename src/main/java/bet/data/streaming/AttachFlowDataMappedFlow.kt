/*
 * Used by emitAttachedData: each collect of the attached flow goes through
 * AttachFlowDataMappedCollector, so every value is tagged with the source item's param.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachFlowDataMappedFlow(
  private val flow: Flow<Any>,
  private val streamingData: StreamingData<*>
) : Flow<StreamingData.Data<Any>> {

  override suspend fun collect(collector: FlowCollector<StreamingData.Data<Any>>) {
    flow.collect(AttachFlowDataMappedCollector(collector, streamingData))
  }
}
