/*
 * Maps each Data payload through transform and keeps its param. Error items are forwarded as new
 * Error items. If transform throws, that item becomes an Error instead of ending the flow.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.FlowCollector

class MapStreamCollector<T, R>(
    private val downstream: FlowCollector<StreamingData<R>>,
    private val transform: suspend (T) -> R
) : FlowCollector<StreamingData<T>> {

    override suspend fun emit(value: StreamingData<T>) {
        downstream.emit(
            when (value) {
                is StreamingData.Data -> try {
                    StreamingData.Data(
                        data = transform(value.data),
                        param = value.param
                    )
                } catch (e: Exception) {
                    StreamingData.Error(e)
                }

                // Anything that is not Error fails the cast and is emitted as an error
                else -> try {
                    // Rebuilding the Error from the same throwable lets it be emitted under the
                    // output type R.
                    StreamingData.Error((value as StreamingData.Error<*>).throwable)
                } catch (e: Exception) {
                    StreamingData.Error(e)
                }
            }
        )
    }
}
