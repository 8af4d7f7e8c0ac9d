/*
 * Wraps an untyped source flow so that collecting it sends every source value through a
 * BannerUpdateCollector, which turns match updates into refreshed banner lists stored in one
 * shared accumulator.
 */
package bet.domains.interactors.sport

import bet.core_models.banners.ITopBannerMarker

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BannerUpdateFlow(
	private val source: Flow<*>,
	private val accumulator: Ref.ObjectRef<List<ITopBannerMarker>>,
) : Flow<List<ITopBannerMarker>> {
	override suspend fun collect(
		collector: FlowCollector<List<ITopBannerMarker>>
	): Unit = source.collect(
		collector = BannerUpdateCollector(
			collector = collector,
			accumulator = accumulator
		)
	)
}
