/*
 * Wraps one match as a function that refreshes a banner marker from that match's data.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.banners.GGTopBanner
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.banners.ITopBannerMarker
import bet.domains.mappers.match.updateBanner

internal class BannerUpdate(
    private val banner: GGBaseMatchData,
) : (ITopBannerMarker) -> ITopBannerMarker {
    /**
     * The unchecked cast throws ClassCastException for any marker that is not a GGTopBanner.
     */
    override fun invoke(marker: ITopBannerMarker): ITopBannerMarker = (marker as GGTopBanner).updateBanner(banner)
}
