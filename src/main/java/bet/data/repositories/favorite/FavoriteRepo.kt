/*
 * Keeps the user's favorite sport events in a local Room table and mirrors each add or remove to
 * the betting service when the user is signed in. It loads match and outright data for the
 * favorite ids through filterSportEvents and caches the results per favorite tab in two
 * SimpleCache instances. As data comes back, each event's stored favorite type is re-derived from
 * its status, so events move between tabs. Removal updates the caches, the table, an optional
 * callback and then the server, in that order. Live subscriptions write match updates back into
 * the same events cache.
 */
package bet.data.repositories.favorite

import kotlinx.coroutines.flow.map
import bet.R as RCommon
import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.entity.BetEntity
import bet.core_models.enums.getFavoriteType
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.toBetEntity
import bet.data.cache.SimpleCache
import bet.data.model.mathes.IMatchType
import bet.data.model.outriders.types.IOutridersDetailMarker
import bet.data.wrappers.TopSportsData
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.match.mapToPrepareMatch
import bet.domains.mappers.match.markAsFavorite
import bet.domains.mappers.outriders.mapToOutridersFavorite
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.retrySubscription
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import bet.source.addDomainForFiles
import bet.source.auth.AuthStateManager
import bet.source.room.dao.FavoriteDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

internal class FavoriteRepo(
    private val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val favDao: FavoriteDao,
    private val betDao: BetDao,
    private val dataStore: DataStoreRepo
) : IFavoriteRepo {

    /**
     * Holds match lists for the ACTION and RESULT tabs; getData, removeItemFromFavorite and
     * newSubscribeMatch all read and write it.
     */
    internal val events = SimpleCache<EFavoriteType, List<IMatchMarker>>()
    /**
     * Holds outright data under the single OUTRIDERS key only.
     */
    private val outriders = SimpleCache<EFavoriteType, List<IOutridersDetailMarker>>()

    /**
     * Throws when the response has no data or carries errors; the exception message is null when
     * no error message is present. The result always has five entries in a fixed order: a sport
     * missing from the CMS list still gets an entry with its bundled drawable, and its null icon
     * id is passed through addDomainForFiles.
     */
    override suspend fun getTopData(): List<TopSportsData> {
        val responseData = cmsService.getBettingSettings()

        if (responseData.data == null || responseData.hasErrors()) {
            throw Exception(responseData.errors?.firstOrNull()?.message)
        } else {
            val cmsData = responseData.data?.bettingSettings?.sports ?: emptyList()

            return listOf(
                cmsData.firstOrNull {
                    it.id == "esports_counter_strike"
                }?.iconId.addDomainForFiles().let {
                    TopSportsData(id = "esports_counter_strike", RCommon.drawable.ic_gg_esports_counter_strike, it)
                },
                cmsData.firstOrNull {
                    it.id == "esports_dota_2"
                }?.iconId.addDomainForFiles().let {
                    TopSportsData(id = "esports_dota_2", RCommon.drawable.ic_gg_esports_dota_2, it)
                },
                cmsData.firstOrNull {
                    it.id == "football"
                }?.iconId.addDomainForFiles().let {
                    TopSportsData(id = "football", RCommon.drawable.ic_gg_football, it)
                },
                cmsData.firstOrNull {
                    it.id == "basketball"
                }?.iconId.addDomainForFiles().let {
                    TopSportsData(id = "basketball", RCommon.drawable.ic_gg_basketball, it)
                },
                cmsData.firstOrNull {
                    it.id == "ice_hockey"

                }?.iconId.addDomainForFiles().let {
                    TopSportsData(id = "ice_hockey", RCommon.drawable.ic_gg_ice_hockey, it)
                }
            )
        }
    }

    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    /**
     * The id is removed from all three cached lists, because the caller need not know which tab
     * holds it. The caches are updated before the callback runs, so it receives the new lists;
     * orEmpty turns a null update result into an empty list.
     */
    override suspend fun removeItemFromFavorite(id: String, action: (suspend (
        List<IMatchMarker>,
        List<IOutridersDetailMarker>,
        List<IMatchMarker>,
    ) -> Unit)?) {
        val updatedActionItems = events.update(EFavoriteType.ACTION) {
            removeActionItem(it, id)
        }

        val updatedOutridersItems = outriders.update(EFavoriteType.OUTRIDERS) {
            removeOutriderItem(it, id)
        }

        val updatedResultItems = events.update(EFavoriteType.RESULT) {
            it.filterOutFavoriteItem(id)
        }

        favDao.remove(id)

        action?.invoke(
            updatedActionItems.orEmpty(),
            updatedOutridersItems.orEmpty(),
            updatedResultItems.orEmpty()
        )
        // Anonymous users stop here: the local removal is already done and no server call is made.
        val userState = AuthStateManager.getLastUserState()

        if (userState == EUserState.NO_AUTH) {
            return
        }
        service.sendDeleteFavoriteData(listOf(id))
    }

    override suspend fun getFavoriteItems(): List<FavoriteEntity> {
        return favDao.getAllData()
    }

    /**
     * The row is stored locally under the given type before any network call, so the favorite
     * survives even when the server request fails.
     */
    override suspend fun addItemToFavorite(id: String, status: EFavoriteType) {
        favDao.insert(arrayOf(FavoriteEntity(eventId = id, marketId = "", type = status)))
        val userState = AuthStateManager.getLastUserState()

        if (userState == EUserState.NO_AUTH) {
            return
        }
        service.sendNewFavoriteData(listOf(id))
    }

    /**
     * events.getData decides from isForce whether the lambda below runs; the lambda receives the
     * tab key and the currently cached list.
     */
    override suspend fun getData(
        type: EFavoriteType,
        offset: Int,
        isForce: Boolean,
        isBackgroundUpdate: Boolean,
    ): List<IMatchMarker> {
        return events.getData(type, isForce, action = { _type, oldData ->
            val ids = getEventsIds(isBackgroundUpdate)

            requestMatchData(_type, ids, offset)
                .map { it.mapMatchWithType() }
                .markAsFavorite()
                .let {
                    // The first page replaces the cached list, later pages are appended to it
                    if (offset == 0 || oldData == null) {
                        return@let it
                    }

                    // Example: offset 20 with 35 cached items and 20 fetched keeps cached items 0
                    // to 19 plus the 20 new ones, 40 in total. With offset 50 and 35 cached, minOf
                    // keeps all 35 before appending.
                    oldData.subList(
                        0,
                        minOf(oldData.size, offset)
                    ) + it
                }
        })
    }

    /**
     * Unlike getData, there is no paging: each fetch replaces the whole cached outright list with
     * up to 200 items.
     */
    override suspend fun getDataOutriders(
        isForce: Boolean,
        isBackgroundUpdate: Boolean,
    ): List<IOutridersDetailMarker> {
        return outriders.getData(EFavoriteType.OUTRIDERS, isForce, action = { _, _ ->
            val ids = getEventsIds(isBackgroundUpdate)


            requestOutridersData(ids)
                .mapToOutridersFavorite()
        })
    }


    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(arrayOf(odd.toBetEntity()))
    }

    override fun getDataAsFlow(): Flow<List<FavoriteEntity>> {
        return favDao.getAsFlow()
    }

    override suspend fun getBetsItemsFlow(): Flow<List<BetEntity>> {
        return betDao.getAsFlow()
    }

    /**
     * Background updates and anonymous users read ids only from the local table. Otherwise server
     * ids come first and local ids follow, and duplicates keep their first occurrence; for
     * example, server [a, b] and local [b, c] give [a, b, c].
     */
    private suspend fun getEventsIds(isBackground: Boolean): List<String> {
        if (isBackground || AuthStateManager.getLastUserState() == EUserState.NO_AUTH) {
            return favDao.getAllIds()
        } else {
            return service.getMatchFavoriteList().data?.favoriteSportEventsIds.orEmpty()
                .let { networkList ->
                    val localList = favDao.getAllIds()
                    return@let (networkList + localList).distinctBy { it }
                }
        }
    }

    /**
     * Returns null for anonymous users, true when every step succeeds and false on any exception.
     * Local ids are uploaded first, so the server lists fetched afterwards already include them.
     * Each server list is then stored locally under its own type through insertNew.
     */
    override suspend fun syncFavoriteAfterLogin(state: EUserState): Boolean? {
        if (state == EUserState.NO_AUTH) return null

        return try {
            val favorites = favDao.getAllData()

            service.sendNewFavoriteData(favorites.map { it.eventId })

            val actions =
                service.getMatchFavoriteList(
                    getMatchStatus(EFavoriteType.ACTION),
                    listOf(SportEventType.MATCH)
                )
            val results =
                service.getMatchFavoriteList(
                    getMatchStatus(EFavoriteType.RESULT),
                    listOf(SportEventType.MATCH)
                )
            val outriders =
                service.getMatchFavoriteList(types = listOf(SportEventType.OUTRIGHT))


            actions.data?.favoriteSportEventsIds?.forEach {
                favDao.insertNew(it, EFavoriteType.ACTION)
            }

            results.data?.favoriteSportEventsIds?.forEach {
                favDao.insertNew(it, EFavoriteType.RESULT)
            }

            outriders.data?.favoriteSportEventsIds?.forEach {
                favDao.insertNew(it, EFavoriteType.OUTRIDERS)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * For each match, the cached tab list is first updated through changeMatchItems, and then a
     * retried update subscription is opened that asks for one top market. The streams are merged
     * and mapped, nulls are dropped, and each event is written back into the cache. catch swallows
     * any error, so the flow then simply completes.
     */
    override suspend fun newSubscribeMatch(
        events: List<IMatchType>,
        tab: EFavoriteType,
    ): Flow<GGBaseMatchData> {
        // this.events is the cache field, because the parameter named events shadows it.
        val subscribeItems = events.map { matchType ->
            this.events.update(tab) {
                changeMatchItems(it, matchType)
            }

            service.subscribeOnUpdateSportEventRestrictedAsFlow(
                sportEventId = matchType.getItemId(),
                marketLimit = 1,
                isTopMarkets = true
            ).retrySubscription()
        }

        return subscribeItems
            .merge()
            .let { NewSubscribeMatchMapFlow(it) }
            .filterNotNull()
            .onEach { event ->
                updateSubscribedMatch(event, tab)
            }
            .catch { }
    }


    override suspend fun getBetsItems(): List<BetEntity> {
        return betDao.getAllItems()
    }

    /**
     * A missing stored format is reported as OddFormat.STANDART.
     */
    override suspend fun getOddFormat(): Flow<OddFormat> {
        return dataStore.getOddFormatFlow().map { it ?: OddFormat.STANDART }
    }

    /**
     * Asks for up to 200 not-started outrights whose markets are active or suspended. The stored
     * types are then refreshed from the returned statuses.
     */
    private suspend fun requestOutridersData(ids: List<String>): List<GGBaseMatchData> {
        return service.filterSportEvents(
            sportEventListId = ids,
            offset = 0,
            limit = 200,
            matchStatuses = listOf(SportEventStatus.NOT_STARTED),
            matchType = listOf(SportEventType.OUTRIGHT),
            marketsStatuses = listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED)
        ).data?.filterSportEvents?.map { it.mapToPrepareMatch() }.orEmpty().updateOutridersStatuses()
    }

    /**
     * The RESULT tab pages 20 at a time, and other tabs ask for up to 200. Statuses and market
     * statuses come from the tab type.
     */
    private suspend fun requestMatchData(
        type: EFavoriteType,
        ids: List<String>,
        offset: Int,
    ): List<GGBaseMatchData> {
        return service.filterSportEvents(
            sportEventListId = ids,
            offset = offset,
            limit = if (type == EFavoriteType.RESULT) 20 else 200,
            matchStatuses = getMatchStatus(type),
            matchType = listOf(SportEventType.MATCH),
            marketsStatuses = getMarketStatuses(type)
        ).data?.filterSportEvents?.map { it.mapToPrepareMatch() }.orEmpty().updateMatchStatuses(type)
    }

    /**
     * An item with no status is stored as RESULT; otherwise getFavoriteType maps its status and
     * event type. After the per-item inserts, all returned ids go to removeOutriders in a single
     * call. The list is returned unchanged.
     */
    private suspend fun List<GGBaseMatchData>.updateOutridersStatuses(): List<GGBaseMatchData> {
        return this.onEach { item ->
            val updatedState = item.sportEventStatus?.getFavoriteType(item.type) ?: EFavoriteType.RESULT
            favDao.insertNew(item.id, updatedState)
        }.also { list ->
            favDao.removeOutriders(list.map { it.id })
        }
    }

    /**
     * Each item's type is re-derived the same way as for outrights. updateActionToResult then gets
     * the returned ids with containsItemPredicate for the RESULT tab and notContainsItemPredicate
     * for any other tab. onEach keeps the list itself, so the caller gets the same items.
     */
    private suspend fun List<GGBaseMatchData>.updateMatchStatuses(
        type: EFavoriteType,
    ): List<GGBaseMatchData> {
        return this.onEach { item ->
            val updatedState = item.sportEventStatus?.getFavoriteType(item.type) ?: EFavoriteType.RESULT
            favDao.insertNew(item.id, updatedState)
        }.let { list ->
            when (type) {
                EFavoriteType.RESULT -> favDao.updateActionToResult(list.map { it.id }, containsItemPredicate)
                else -> favDao.updateActionToResult(list.map { it.id }, notContainsItemPredicate)
            }
            return@let list
        }
    }

    /**
     * Example: [A finished, B running] gives (B.slug, true); if every tournament is finished, the
     * first one's slug is paired with false; an empty list gives null.
     */
    override suspend fun getBetTournament(): Pair<String, Boolean>? {
        val betTournament = cmsService.getTournamentsByFilters().data?.tournamentsByFilters.orEmpty()

        // Prefer a tournament that is still running, otherwise fall back to the first one
        return (betTournament.firstOrNull {
            !it.finished
        } ?: betTournament.firstOrNull())?.let { it.slug to !it.finished }
    }

    /**
     * The when covers every tab type. These status lists drive both paged match requests and the
     * per-tab lists fetched in syncFavoriteAfterLogin.
     */
    private fun getMatchStatus(type: EFavoriteType): List<SportEventStatus> {
        return when (type) {
            EFavoriteType.ACTION -> listOf(
                SportEventStatus.LIVE,
                SportEventStatus.NOT_STARTED,
                SportEventStatus.SUSPENDED
            )

            EFavoriteType.RESULT -> listOf(
                SportEventStatus.ENDED,
                SportEventStatus.CLOSED,
                SportEventStatus.CANCELLED
            )

            EFavoriteType.OUTRIDERS -> listOf(SportEventStatus.NOT_STARTED)
        }
    }

    /**
     * Only requestMatchData uses these lists; outright requests pass their own market statuses, so
     * the OUTRIDERS branch here is not reached from this class.
     */
    private fun getMarketStatuses(type: EFavoriteType): List<MarketStatus> {
        return when (type) {
            EFavoriteType.ACTION -> listOf(MarketStatus.ACTIVE, MarketStatus.SUSPENDED)
            EFavoriteType.RESULT -> listOf(MarketStatus.CANCELLED, MarketStatus.RESULTED)
            EFavoriteType.OUTRIDERS -> listOf(MarketStatus.CANCELLED)
        }
    }
}
