/*
 * Emits a single zero into an Int flow collector.
 */
package bet.vulkan.domains.interactors.freebets

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Int>.emitZero() {
    emit(0)
}
