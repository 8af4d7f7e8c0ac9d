/*
 * Passes each value downstream cast to StreamingData; a value that is not a StreamingData throws
 * ClassCastException at the cast.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

internal class AttachFlowCastCollector(
  private val collector: FlowCollector<StreamingData<Any>>,
) : FlowCollector<Any> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any) {
    collector.emit(value as StreamingData<Any>)
  }
}
