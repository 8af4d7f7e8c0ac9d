/*
 * Tests whether a top-banner marker is a GGTopBanner whose itemId equals the given match's id.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.banners.GGTopBanner
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.banners.ITopBannerMarker

internal class BannerMatchPredicate(private val item: GGBaseMatchData) : (ITopBannerMarker) -> Boolean by {
    item.id == it.itemId && it is GGTopBanner
}
