/*
 * Emits whatever banner list the shared mutable reference holds at call time to this collector.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.banners.ITopBannerMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ITopBannerMarker>>.emitAccumulator(accumulator: Ref.ObjectRef<List<ITopBannerMarker>>) {
    emit(accumulator.element)
}
