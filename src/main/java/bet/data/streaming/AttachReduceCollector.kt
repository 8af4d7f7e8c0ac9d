/*
 * Folds a stream of Data items into a running value held in a shared Ref and emits each combined
 * result downstream. Error items pass through unchanged and leave the stored value alone.
 */
package bet.data.streaming

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AttachReduceCollector<T>(
    private val downstream: FlowCollector<StreamingData<T>>,
    private val accumulator: Ref.ObjectRef<StreamingData.Data<T>?>,
    private val process: suspend (StreamingData.Data<T>, StreamingData.Data<T>) -> T
) : FlowCollector<StreamingData<T>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: StreamingData<T>) {
        downstream.emit(
            when (value) {
                is StreamingData.Error -> value
                // Anything that is not Data fails the cast and is emitted as an error
                else -> try {
                    val data = value as StreamingData.Data<T>
                    ((accumulator.element?.let {
                        StreamingData.Data<T>(
                            data = process(it, data),
                            param = data.param
                        )
                    } ?: data).also { accumulator.element = it })
                } catch (e: Exception) {
                    StreamingData.Error(e)
                }
            }
        )
    }
}
