/*
 * Builds the favourites screens from favourite event ids, which come from the local favourites
 * table and, for a signed-in user doing a foreground load, from the server as well. Those ids are
 * used to fetch match and outright events from the betting service, and the results are cached per
 * tab in two SimpleCache instances. While fetching, the code also rewrites the local favourite
 * types to match each event's status. Adds and removes are written locally first and then sent to
 * the server unless the user state is NO_AUTH. The class also exposes bet-slip odds, the odd
 * format, the top sports icons and the current tournament.
 */
package bet.vulkan.data.repositories.favorite

import bet.graphql.web.auth.data.EUserState
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.retrySubscription
import bet.source.addDomainForFiles
import bet.vulkan.data.cache.SimpleCache
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.models.outriders.types.IOutridersDetailMarker
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.TopSportsData
import bet.vulkan.data.wrappers.toBetEntity
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.domains.mappers.match.markAsFavorite
import bet.vulkan.domains.mappers.outriders.mapToOutridersFavorite
import bet.vulkan.room.dao.BetDao

import data.enums.EFavoriteType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

import room.dao.FavoriteDao
import room.entity.FavoriteEntity
import room.entity.getFavoriteType

import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

internal class FavoriteRepo(
    private val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val favDao: FavoriteDao,
    private val betDao: BetDao,
    private val dataStore: DataStoreRepo,
) : IFavoriteRepo {
    /**
     * Cached match lists keyed by tab (ACTION or RESULT); removeItemFromFavorite and
     * newSubscribeMatch edit these lists in place instead of refetching.
     */
    private val events = SimpleCache<EFavoriteType, List<IMatchMarker>>()
    private val outriders = SimpleCache<EFavoriteType, List<IOutridersDetailMarker>>()

    /**
     * The requester replaces the cached list when offset is 0 or no earlier list is passed in, and
     * otherwise appends the new page to it; with 200 items cached and offset 200, the next 200
     * results give 400.
     */
    override suspend fun getData(
        type: EFavoriteType,
        offset: Int,
        isForce: Boolean,
        isBackgroundUpdate: Boolean,
    ): List<IMatchMarker> = events.getData(key = type, isForce = isForce, requester = { tab, response ->
        val matchFavoriteIds = getEventsIds(isBackgroundUpdate)

        val eventsFlow = requestMatchData(
            type = tab,
            ids = matchFavoriteIds,
            offset = offset,
        )

        val data = markAsFavorite(eventsFlow.map { mapMatchWithType(it) })
        if (offset == 0 || response == null) data
        else response + data
    })

    /**
     * Outrights are kept under the single OUTRIDERS key and always fetched from skip 0, so there
     * is no paging.
     */
    override suspend fun getDataOutriders(
        isForce: Boolean,
        isBackgroundUpdate: Boolean,
    ): List<IOutridersDetailMarker> = outriders
        .getData(EFavoriteType.OUTRIDERS, isForce) { _, _ ->
            val matchFavoriteIds = getEventsIds(isBackgroundUpdate)
            return@getData mapToOutridersFavorite(requestOutridersData(ids = matchFavoriteIds))
        }

    /**
     * The id is dropped from all three cached lists before the row is deleted, so the callback
     * gets the updated lists, with a missing cache passed as an empty list.
     */
    override suspend fun removeItemFromFavorite(
        id: String,
        action: (suspend (List<IMatchMarker>, List<IOutridersDetailMarker>, List<IMatchMarker>) -> Unit)?,
    ) {
        val myBetsAction = events.update(EFavoriteType.ACTION) { list ->
            list?.filterNot { it is IMatchType && it.itemId == id }
        }
        val myBetsOutriders = outriders.update(EFavoriteType.OUTRIDERS) { list ->
            list?.filterNot { it is IMatchType && it.itemId == id }
        }
        val myBetsResult = events.update(EFavoriteType.RESULT) { list ->
            list?.filterNot { it is IMatchType && it.itemId == id }
        }

        favDao.remove(id)

        action?.invoke(
            myBetsAction.orEmpty(),
            myBetsOutriders.orEmpty(),
            myBetsResult.orEmpty(),
        )

        // Signed-out users keep the change local only; the cache, the database and the callback
        // have already been updated by this point.
        if (AuthService.getLastUserState() == EUserState.NO_AUTH) return

        service.sendDeleteFavoriteData(listOf(id))
    }

    override suspend fun addItemToFavorite(id: String, status: EFavoriteType) {
        favDao.insert(FavoriteEntity(eventId = id, title = "", type = status))

        // RESULT favourites are stored only on the device and are never pushed to the server.
        if (AuthService.getLastUserState() == EUserState.NO_AUTH || status == EFavoriteType.RESULT) return

        service.sendNewFavoriteData(listOf(id))
    }

    override suspend fun getTopData(): List<TopSportsData> {
        val result = cmsService.getBettingSettings()

        // A missing payload counts as a failure even when there are no errors, and then the
        // exception message may be null.
        if (result.data == null || result.hasErrors()) {
            throw Exception(result.errors?.firstOrNull()?.message)
        }

        val sports = result.data?.bettingSettings?.sports.orEmpty()

        // Each icon is looked up by sport id, and a sport missing from the settings passes a null
        // icon id to addDomainForFiles.
        val counterStrike = sports.find { it.id == "esports_counter_strike" }?.iconId.addDomainForFiles()
        val dota2 = sports.find { it.id == "esports_dota_2" }?.iconId.addDomainForFiles()
        val footBall = sports.find { it.id == "football" }?.iconId.addDomainForFiles()
        val basketball = sports.find { it.id == "basketball" }?.iconId.addDomainForFiles()
        val hockey = sports.find { it.id == "ice_hockey" }?.iconId.addDomainForFiles()

        // The list order and the bundled drawables are fixed here, so the CMS response only
        // supplies the remote icons.
        return listOf(
            TopSportsData(
                "esports_counter_strike",
                bet.vulkan.R.drawable.ic_gg_esports_counter_strike,
                counterStrike,
            ),
            TopSportsData(
                "esports_dota_2",
                bet.vulkan.R.drawable.ic_gg_esports_dota_2,
                dota2,
            ),
            TopSportsData(
                "football",
                bet.vulkan.R.drawable.ic_gg_football,
                footBall,
            ),
            TopSportsData(
                "basketball",
                bet.vulkan.R.drawable.ic_gg_basketball,
                basketball,
            ),
            TopSportsData(
                "ice_hockey",
                bet.vulkan.R.drawable.ic_gg_ice_hockey,
                hockey,
            ),
        )
    }

    override suspend fun removeOdd(odd: ActionOddWrapper) {
        betDao.remove(odd.toBetEntity())
    }

    override suspend fun getFavoriteItems() = favDao.getAllData()

    override suspend fun addOdd(odd: ActionOddWrapper) {
        betDao.insert(odd.toBetEntity())
    }

    override fun getDataAsFlow() = favDao.getAsFlow()

    override suspend fun getBetsItemsFlow() = betDao.getAsFlow()

    override suspend fun getBetsItems() = betDao.getAllItems()

    override suspend fun getOddFormat() = dataStore.getOddFormatFlow()

    /**
     * Background refreshes and signed-out users read only the local ids; otherwise the server list
     * is merged with the local one, so server [a, b] and local [b, c] give [a, b, c].
     */
    private suspend fun getEventsIds(isBackgroundUpdate: Boolean): List<String> {
        val matchFavoriteIds = if (isBackgroundUpdate || AuthService.getLastUserState() == EUserState.NO_AUTH) {
            favDao.getAllIds()
        } else {
            service.getMatchFavoriteList().let { response ->
                (response.data?.favoriteSportEventsIds.orEmpty() + favDao.getAllIds()).distinct()
            }
        }
        return matchFavoriteIds
    }

    /**
     * After login, every local favourite except RESULT is pushed, so favourites added while signed
     * out reach the account.
     */
    override suspend fun syncFavoriteAfterLogin(state: EUserState) {
        if (state == EUserState.NO_AUTH) return

        service.sendNewFavoriteData(favDao.getAllData().filter { it.type != EFavoriteType.RESULT }.map { it.eventId })
    }

    /**
     * Each given event first replaces its cached entry in the tab, which happens only if the event
     * is also an IMatchMarker, and then gets its own retried subscription; the merged updates are
     * mapped and written back into the same tab's cache.
     */
    override suspend fun newSubscribeMatch(events: List<IMatchType>, tab: EFavoriteType): Flow<GGBaseMatchData> = events
        .map { item ->
            this@FavoriteRepo.events.update(tab) { list ->
                list?.map { match ->
                    if (match is IMatchType && match.itemId == item.itemId && item is IMatchMarker) item else match
                }
            }
            service.subscribeOnUpdateSportEventRestrictedAsFlow(item.itemId).retrySubscription()
        }
        .merge()
        .map { it.data?.onUpdateSportEvent }
        .filterNotNull()
        .onEach { match ->
            this@FavoriteRepo.events.update(tab) { list ->
                list?.map { if (it is IMatchType && it.itemId == match.id) mapMatchWithType(match) else it }
            }
        }
        // subscription errors end the merged flow without being rethrown
        .catch { }

    /**
     * Only not-started outrights are requested, at most 200 of them.
     */
    private suspend fun requestOutridersData(ids: List<String>) = service.filterSportEvents(
        eventsIds = ids,
        skip = 0,
        take = 200,
        eventStatuses = listOf(
            SportEventStatus.NOT_STARTED,
        ),
        sportEventTypes = listOf(SportEventType.OUTRIGHT),
        emptyList(),
    ).let { response ->
        val matches = response.data?.filterSportEvents.orEmpty()
        updateOutridersStatuses(matches.map { mapToPrepareMatch(it) })
    }

    /**
     * The offset becomes the server skip; RESULT pages hold 20 events and the other tabs 200.
     */
    private suspend fun requestMatchData(type: EFavoriteType, ids: List<String>, offset: Int) = service.filterSportEvents(
        eventsIds = ids,
        skip = offset,
        take = if (type == EFavoriteType.RESULT) 20 else 200,
        eventStatuses = getMatchStatus(type),
        sportEventTypes = listOf(SportEventType.MATCH),
        emptyList(),
    ).let { response ->
        val matches = response.data?.filterSportEvents.orEmpty()
        updateMatchStatuses(matches.map { mapToPrepareMatch(it) }, type)
    }

    /**
     * Stores each fetched event's favourite type and then reconciles the table against this fetch,
     * returning the matches unchanged.
     */
    private suspend fun updateMatchStatuses(
        matches: List<GGBaseMatchData>,
        type: EFavoriteType,
    ): List<GGBaseMatchData> {
        matches.forEach {
            // The type is derived from the event status, and an event with no status is treated as
            // RESULT.
            val favoriteType = it.sportEventStatus
                ?.let { status -> getFavoriteType(status = status, type = it.type) }
                ?: EFavoriteType.RESULT
            favDao.insertNew(id = it.id, type = favoriteType)
        }

        // Both branches pass the fetched ids; the RESULT tab's predicate matches ids inside that
        // list, and the other tab's matches ids outside it.
        if (type == EFavoriteType.RESULT) {
            favDao.updateActionToResult(matches.map { it.id }) { eventId, ids -> eventId in ids }
        } else {
            favDao.updateActionToResult(matches.map { it.id }) { eventId, ids -> eventId !in ids }
        }

        return matches
    }

    /**
     * Works like updateMatchStatuses, except that it finishes with removeOutriders on the fetched
     * ids instead of a predicate.
     */
    private suspend fun updateOutridersStatuses(matches: List<GGBaseMatchData>): List<GGBaseMatchData> {
        matches.forEach {
            val favoriteType = it.sportEventStatus
                ?.let { status -> getFavoriteType(status = status, type = it.type) }
                ?: EFavoriteType.RESULT

            favDao.insertNew(id = it.id, type = favoriteType)
        }

        favDao.removeOutriders(matches.map { it.id })

        return matches
    }

    /**
     * Prefers the first unfinished tournament and falls back to the first one in the list; it
     * returns its slug and whether it is still running, or null when the list is empty.
     */
    override suspend fun getBetTournament(): Pair<String, Boolean>? {
        val tournament = cmsService.getTournamentsByFilters()
            .data?.tournamentsByFilters.orEmpty().let { list ->
                list.firstOrNull { !it.finished } ?: list.firstOrNull()
            }

        return tournament?.let { it.slug to !it.finished }
    }

    /**
     * Status filters per tab: finished states for RESULT, not-started for OUTRIDERS, and live,
     * upcoming or suspended for ACTION.
     */
    private fun getMatchStatus(type: EFavoriteType) = when (type) {
        EFavoriteType.RESULT -> listOf(
            SportEventStatus.ENDED,
            SportEventStatus.CLOSED,
            SportEventStatus.CANCELLED,
        )

        EFavoriteType.OUTRIDERS -> listOf(SportEventStatus.NOT_STARTED)
        EFavoriteType.ACTION -> listOf(
            SportEventStatus.LIVE,
            SportEventStatus.NOT_STARTED,
            SportEventStatus.SUSPENDED,
        )
    }
}
