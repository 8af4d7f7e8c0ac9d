/*
 * Applies each incoming match update to the top banner with the same id in a shared list. It
 * writes the new list back into the shared reference and then emits that list downstream.
 */
package bet.domains.interactors.sport

import bet.core.changeItem
import bet.core_models.banners.GGTopBanner
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.matches.GGBaseMatchData
import bet.domains.mappers.match.updateBanner

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class BannerUpdateCollector<T>(
	private val collector: FlowCollector<List<ITopBannerMarker>>,
	private val accumulator: Ref.ObjectRef<List<ITopBannerMarker>>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// Throws ClassCastException if the source emits anything other than GGBaseMatchData.
		val data : GGBaseMatchData = value as GGBaseMatchData
		accumulator.element = accumulator.element.changeItem(
			{
				it.itemId == data.id && it is GGTopBanner
			},
			{
				(it as GGTopBanner).updateBanner(data)
			}
		)
		collector.emit(accumulator.element)
	}
}
