/*
 * Loads top banners in two steps: the banner-zone query supplies the first zone's id, then that
 * zone's classic top banners are fetched and mapped with the given locale. The second method turns
 * GGTopBanner items into one stream of match updates by opening a retried subscription per
 * banner's event id and merging them.
 */
package bet.vulkan.data.repositories.banners

import bet.core.ELanguages
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.domains.mappers.mapBanners
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import web.betting.GetBannerZonesQuery
import web.betting.GetClassicTopBannerQuery

class BannersRepo(
    private val service: GGWebBettingService,
) : IBannerRepo {
    companion object {
        private val TAG = BannersRepo::class.simpleName
    }

    override suspend fun requestBanners(
        locale: ELanguages,
    ): List<ITopBannerMarker> {
        val getBannersFilterForMixList: ApolloResponse<GetBannerZonesQuery.Data> = service
            .getBannersFilterForMixList()

        val bannerZones: GetBannerZonesQuery.Data? = getBannersFilterForMixList.data
        // A null payload or any reported error aborts the load; the exception carries the first
        // error's message, which can be null.
        if (bannerZones == null || getBannersFilterForMixList.hasErrors()) {
            throw Exception(
                getBannersFilterForMixList.errors?.firstOrNull()?.message,
            )
        }
        // No zones, or a null first zone id, yields an empty list instead of an error.
        val zoneId: String = bannerZones.bannerZones?.getOrNull(0)?.id ?: return emptyList()

        val getTopBanners: GetClassicTopBannerQuery.Data? =
            service.getTopBannersByZoneId(zoneId).data
        // Unlike the zone query, missing data here returns an empty list rather than throwing.
        if (getTopBanners == null) return emptyList()

        return mapBanners(
            bannersData = getTopBanners,
            service = service,
            locale = locale,
        ) ?: emptyList()
    }

    override suspend fun subscribeBannersFlow(
        items: List<ITopBannerMarker>,
    ): Flow<GGBaseMatchData> {
        // Only GGTopBanner items get subscriptions; other markers are dropped.
        val eventIds = items.filterIsInstance<GGTopBanner>()
        return eventIds.map { banner ->
            service.subscribeOnUpdateSportEventRestrictedAsFlow(
                eventId = banner.data.id,
            ).retrySubscription()
        }.merge().map { request -> mapToPrepareMatch(request.data?.onUpdateSportEvent?.matchOnUpdate) }
    }
}
