package bet.vulkan.domains.mappers

import bet.core.ELanguages
import bet.graphql.web.betting.model.DataOkHttpResponse
import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.models.banners.GGTopCmsBanners
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.domains.mappers.match.createCloseOdd
import bet.vulkan.domains.mappers.match.findMainMarket
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import web.betting.GetClassicTopBannerQuery

/**
 * Extension for mapping GraphQL banner data into domain-specific banner models (`ITopBannerMarker`).
 *
 * Handles both CMS banners and betting event-based banners from the same API response.
 *
 * @receiver GraphQL response data containing a union of CMS and betting banners.
 * @param service Betting service used to request additional banner data for CMS entries.
 * @param locale User's selected language used to localize content.
 *
 * @return A list of mapped top banners as instances of `ITopBannerMarker`.
 */
suspend fun GetClassicTopBannerQuery.Data.mapBanners(
    service: GGWebBettingService,
    locale: ELanguages
): List<ITopBannerMarker> {
    // Extract CMS banner IDs
    val cmsBanners =
        banners.filter { it.onBannerCMS != null }.map { it.onBannerCMS?.id }.filterNotNull()

    // Extract match events from betting banners
    val matches = banners.filter { it.onBannerBettingSportEvent != null }
        .map { it.onBannerBettingSportEvent }

    // CMS banners are always placed before betting-event banners, whatever order the response
    // listed them in, because the CMS data only arrives from a second request.
    return ArrayList<ITopBannerMarker>().apply {
        // The service is not called when the response has no CMS banners, so a banner list with
        // only events makes a single request.
        if (cmsBanners.isNotEmpty()) {
            // Fetch full CMS banner data from the service
            addAll(
                service.requestCmsBannerData(cmsBanners, locale).mapNotNull { it.mapBanner() })
        }
        // Event banners keep their response order; an event that maps to null is dropped rather
        // than leaving a gap.
        matches.forEach {
            it.mapBanner()?.let { add(it) }
        }
    }
}

/**
 * Maps CMS-based banner responses into a `GGTopCmsBanners` domain model.
 *
 * @receiver DataOkHttpResponse from CMS API.
 * @return A structured `GGTopCmsBanners` object or null if the response is missing.
 */
private fun DataOkHttpResponse?.mapBanner(): GGTopCmsBanners? {
    // A null entry in the service result gives null, and mapNotNull drops it instead of failing
    // the whole list.
    if (this == null) return null
    return GGTopCmsBanners(
        id = id, title = title, logo = imageSrc, banner = imageHref
    )
}

/**
 * Maps betting event-based banner responses into a `GGTopBanner` domain model.
 *
 * Finds the main betting market and its odds from the given match data.
 *
 * @receiver OnBannerBettingSportEvent containing event data and markets.
 * @return A mapped `GGTopBanner` object or null if event is missing.
 */
private fun GetClassicTopBannerQuery.OnBannerBettingSportEvent?.mapBanner(): GGTopBanner? {
    if (this == null) return null
    val preMatch = mapToPrepareMatch()
    val mainMarket = findMainMarket(preMatch.markets)
    // Without a main market the banner still shows, with closed odds and an empty market id and
    // name, so callers must accept a blank market.
    val odds = mainMarket?.odds ?: createCloseOdd()
    val marketId = mainMarket?.id ?: ""
    val marketName = mainMarket?.name ?: ""
    return GGTopBanner(
        match = preMatch, odds = odds, marketName = marketName, marketId = marketId
    )
}
