/*
 * Turns a plain flow into Data items by collecting the source through a FlatStreamCollector bound
 * to streamingData.
 */
package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlatStreamFlow<T>(
    private val source: Flow<T>,
    private val streamingData: StreamingData<Any?>
) : Flow<StreamingData<T>> {
    override suspend fun collect(collector: FlowCollector<StreamingData<T>>) {
        source.collect(FlatStreamCollector(collector, streamingData))
    }
}
