/*
 * Wraps each collected value in StreamingData.Data carrying the param of the given streamingData;
 * that object must be a StreamingData.Data, or every emit throws ClassCastException.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class AttachFlowDataMappedCollector(
  private val collector: FlowCollector<StreamingData.Data<Any>>,
  private val streamingData: StreamingData<*>
) : FlowCollector<Any> {

  override suspend fun emit(value: Any) {
    collector.emit(
      StreamingData.Data(
        data = value,
        param = (streamingData as StreamingData.Data<*>).param
      )
    )
  }
}
