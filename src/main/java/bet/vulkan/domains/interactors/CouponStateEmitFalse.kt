/*
 * Emits one false into the given Boolean collector, inlined at each call site.
 */
package bet.vulkan.domains.interactors

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun couponStateEmitFalse(collector: FlowCollector<Boolean>) {
  collector.emit(value = false)
}
