package bet.vulkan.domains.interactors.sport

import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.banners.ITopBannerMarker

/**
 * Matches only GGTopBanner entries whose itemId equals the updated match id.
 */
internal class BannerMatchPredicate(private val item: GGBaseMatchData) : (ITopBannerMarker) -> Boolean by {
    item.id == it.itemId && it is GGTopBanner
}
