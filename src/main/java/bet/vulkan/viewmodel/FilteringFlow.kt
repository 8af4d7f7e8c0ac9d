/*
 * When collected, this Boolean flow routes upstream emissions through FilteredFlowCollector, so
 * only true values arrive.
 */
package bet.vulkan.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilteredFlowCollector(collector))
    }
}
