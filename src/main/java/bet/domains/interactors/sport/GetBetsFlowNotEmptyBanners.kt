/*
 * A predicate object that is true only when the banner list has at least one entry.
 */
package bet.domains.interactors.sport

import bet.core_models.banners.ITopBannerMarker

internal object GetBetsFlowNotEmptyBanners : (List<ITopBannerMarker>) -> Boolean {
    override fun invoke(banners: List<ITopBannerMarker>): Boolean = banners.isNotEmpty()
}
