/*
 * Loads banner-zone content from the betting GraphQL service and maps it into top banners or
 * pinned events. Each request method queries one zone by its id and maps the response. When the
 * response has no data, the method returns an empty list. subscribeBannersFlow then opens a live
 * update subscription for each top-banner event and merges them into a single flow.
 */
package bet.data.repositories.banners

import bet.core.ELanguages
import bet.core_models.EBannerZone
import bet.core_models.banners.GGTopBanner
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.mapBanners
import bet.domains.mappers.mapPinnedEvents
import bet.domains.mappers.match.mapToPrepareMatch
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class BannersRepo(private val service: GGWebBettingService) : IBannerRepo {
    override suspend fun requestBanners(locale: ELanguages): List<ITopBannerMarker> {
        val response = service.getTopBannersByZoneId(EBannerZone.BettingTopBanner.zone)
        val result = response.data
        // A missing payload and a null result from mapBanners both become an empty list, so
        // callers never receive null here.
        return if (result != null) {
            result.mapBanners(
                service = service,
                locale = locale
            ) ?: emptyList()
        } else emptyList()
    }

    /**
     * Reads the mixed pinned-events zone; requestESportPinnedEvents repeats the same steps for the
     * esport zone.
     */
    override suspend fun requestPinnedEvents(): List<IMatchType> {
        val response = service.getTopBannersByZoneId(EBannerZone.MixAllPinnedEvents.zone)
        return response.data?.let {
            it.mapPinnedEvents()
        } ?: emptyList()
    }

    override suspend fun requestESportPinnedEvents(): List<IMatchType> {
        val response = service.getTopBannersByZoneId(EBannerZone.EsportPinnedEvents.zone)
        return response.data?.let {
            it.mapPinnedEvents()
        } ?: emptyList()
    }

    override suspend fun subscribeBannersFlow(items: List<ITopBannerMarker>): Flow<GGBaseMatchData?> {
        // Only GGTopBanner items carry an event to follow, so every other banner kind is dropped
        // before subscribing.
        val topEvents = items.filterIsInstance<GGTopBanner>()
        // Builds one subscription per remaining event id, each wrapped in retrySubscription. They
        // are merged so updates from all events arrive interleaved in one flow. Each emission
        // passes through mapToPrepareMatch, so emitted values may be null.
        return topEvents.map { it.data.id }.map {
            // Asks only for the top market, one per event, which keeps each banner update small.
            service.subscribeOnUpdateSportEventRestrictedAsFlow(
                sportEventId = it,
                marketLimit = 1,
                isTopMarkets = true
            ).retrySubscription()
        }.merge().map { it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch() }
    }

    companion object {
        private val TAG = BannersRepo::class.simpleName
    }
}
