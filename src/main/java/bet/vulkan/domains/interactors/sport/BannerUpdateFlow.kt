/*
 * Wraps a match flow so that each collection sends every upstream match through a
 * BannerUpdateMapCollector, which emits banner lists downstream; the accumulator reference is
 * shared with that collector and keeps its list between collections.
 */
package bet.vulkan.domains.interactors.sport

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.banners.ITopBannerMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BannerUpdateFlow(
    private val upstream: Flow<GGBaseMatchData>,
    private val accumulator: Ref.ObjectRef<List<ITopBannerMarker>>
) : Flow<List<ITopBannerMarker>> {

    override suspend fun collect(collector: FlowCollector<List<ITopBannerMarker>>) {
        upstream.collect(BannerUpdateMapCollector(collector, accumulator))
    }
}
