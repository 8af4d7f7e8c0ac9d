/*
 * Emits the banner list currently held in the shared reference to the given collector, unchanged,
 * as a single value.
 */
package bet.domains.interactors.sport

import bet.core_models.banners.ITopBannerMarker

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class BannerAccumulatorEmitter(
	private val accumulator: Ref.ObjectRef<List<ITopBannerMarker>>,
) {
	suspend operator fun invoke(
		collector: FlowCollector<List<ITopBannerMarker>>
	) = collector.emit(accumulator.element)
}
