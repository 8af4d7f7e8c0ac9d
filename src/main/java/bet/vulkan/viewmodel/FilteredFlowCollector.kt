/*
 * Passes a value downstream only when it casts to Boolean true, so false values are dropped.
 */
package bet.vulkan.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector<T>(private val downstream: FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
