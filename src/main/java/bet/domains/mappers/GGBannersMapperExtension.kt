/*
 * Builds top-banner models from a classic top-banner query: CMS entries are resolved by one
 * service request for the locale and become image banners or sliders, while betting sport-event
 * entries become match banners with their main market odds.
 */
package bet.domains.mappers

import bet.core.ELanguages
import bet.core_models.banners.CmsSlider
import bet.core_models.banners.GGTopBanner
import bet.core_models.banners.GGTopCmsBanners
import bet.core_models.banners.ITopBannerMarker
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.findMainMarket
import bet.domains.mappers.match.createCloseOdd
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.model.DataOkHttpResponse
import bet.graphql.web.betting.services.GGWebBettingService
import web.betting.GetClassicTopBannerQuery

internal suspend fun GetClassicTopBannerQuery.Data.mapBanners(
    service: GGWebBettingService,
    locale: ELanguages
): List<ITopBannerMarker> {
    // Collects the ids of CMS-backed banners in query order.
    val cmsIds = banners.filter { it.onBannerCMS != null }.mapNotNull { it.onBannerCMS?.id }
    val markets = banners.mapNotNull { it.onBannerBettingSportEvent }
    val result = mutableListOf<ITopBannerMarker>()
    if (cmsIds.isNotEmpty()) {
        // Only called when at least one CMS id exists; null responses are dropped by the mapper
        // below.
        val cmsBanners = service.requestCmsBannerData(cmsIds, locale)
        result += cmsBanners.mapNotNull { mapBanner(it) }
    }
    if (markets.isNotEmpty()) {
        result += markets.mapNotNull { mapBanner(it) }
    }
    // CMS banners always come before sport-event banners, whatever their order in the query.
    return result
}

private fun mapBanner(response: DataOkHttpResponse?): ITopBannerMarker? {
    if (response == null) return null
    // A response with empty button text, button link and title is an image-only banner; if any of
    // them is set, it becomes a slider.
    return if (response.buttonText.isEmpty() && response.buttonHref.isEmpty() && response.title.isEmpty()) {
        GGTopCmsBanners(
            response.id,
            response.title,
            response.imageSrc,
            response.imageHref
        )
    } else {
        CmsSlider(
            response.id,
            response.title,
            response.imageSrc,
            response.imageHref,
            response.buttonText,
            response.buttonHref
        )
    }
}

private fun mapBanner(event: GetClassicTopBannerQuery.OnBannerBettingSportEvent?): GGTopBanner? {
    if (event == null) return null
    // Expects the event's sportevent to be present; a null one throws here.
    val matchDetail = event.sportevent!!.matchByMarketId.mapToPrepareMatch()
    val market = matchDetail.markets.findMainMarket(matchDetail.sportId)
    // Without a main market, the banner gets a closed odd and an empty market name and id.
    return GGTopBanner(
        data = matchDetail,
        odds = market?.odds ?: createCloseOdd(),
        marketName = market?.name.orEmpty(),
        marketId = market?.id.orEmpty(),
    )
}

internal fun GetClassicTopBannerQuery.Data.mapPinnedEvents(): List<IMatchType> {
    return banners.mapNotNull { it.onBannerBettingSportEvent }.mapNotNull {
        // Entries whose typed-match mapping yields null are skipped.
        it.sportevent?.matchByMarketId.mapToPrepareMatch().mapMatchWithType()
    }
}
