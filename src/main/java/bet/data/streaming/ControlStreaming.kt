package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the attached flow's values as StreamingData.Data carrying the source param; failures are emitted as StreamingData.Error.
suspend fun FlowCollector<StreamingData<Any>>.emitAttachedData(
  streamingData: StreamingData<*>,
  data: suspend (Any?, StreamingData<*>) -> Flow<Any>,
) {
  // The try spans both the data call and emitAll, so a failure while building or collecting the
  // attached flow becomes an Error emission instead of propagating.
  try {
    when (streamingData) {
      is StreamingData.Data -> {
        val flow = data(streamingData.data, streamingData)
        // Each attached value is tagged with this source's param, not the attached flow's own.
        emitAll(AttachFlowDataMappedFlow(flow, streamingData))
      }
      is StreamingData.Error -> emit(StreamingData.Error(streamingData.throwable))
    }
  } catch (e: Exception) {
    emit(StreamingData.Error(e))
  }
}

// Emits the attached stream unchanged; failures are emitted as StreamingData.Error.
suspend fun FlowCollector<StreamingData<Any>>.emitAttachedStream(
  streamingData: StreamingData<*>,
  data: suspend (Any?, StreamingData<*>) -> Flow<StreamingData<Any>>,
) {
  try {
    when (streamingData) {
      is StreamingData.Data -> {
        val flow = data(streamingData.data, streamingData)
        // Values pass through as they are, so any Error items the attached stream emits reach the
        // collector unchanged.
        emitAll(flow)
      }
      is StreamingData.Error -> emit(StreamingData.Error(streamingData.throwable))
    }
  } catch (e: Exception) {
    emit(StreamingData.Error(e))
  }
}
