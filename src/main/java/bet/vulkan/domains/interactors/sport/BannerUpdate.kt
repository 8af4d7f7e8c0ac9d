package bet.vulkan.domains.interactors.sport

import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.domains.mappers.match.updateBanner

internal class BannerUpdate(
    private val banner: GGBaseMatchData,
) : (ITopBannerMarker) -> ITopBannerMarker {
    /**
     * The cast throws ClassCastException for any marker that is not a GGTopBanner, so only banner
     * lists may be mapped with this.
     */
    override fun invoke(marker: ITopBannerMarker): ITopBannerMarker = updateBanner(marker as GGTopBanner, banner)
}
