/*
 * For each incoming match, updates a shared banner list and emits the whole list downstream.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.changeItem
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.banners.ITopBannerMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class BannerUpdateMapCollector<T>(
    private val collector: FlowCollector<List<ITopBannerMarker>>,
    private val accumulator: Ref.ObjectRef<List<ITopBannerMarker>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value must be a GGBaseMatchData; the unchecked generic cast throws
        // otherwise.
        val item = value as GGBaseMatchData
        // Written back before emitting, so the next match starts from this updated list.
        accumulator.element =
            accumulator.element.changeItem(
                BannerMatchPredicate(item), BannerReplacer(item)
            )
        collector.emit(accumulator.element)
    }
}
