/*
 * Builds the detail-screen state for one match and holds the UI selections that shape it.
 * getDetailFlow combines a manual refresh trigger with the network state and filters the result
 * through DetailFlowFilter. For each status that gets through, it starts a new
 * DetailFlowLatestTransform and hands it this instance. UI actions (filter, stream type, tab,
 * dropdowns, favourite markets) write into the instance's flows and lists. The match id is
 * resolved lazily from the slug and then cached for the favourite calls.
 */
package bet.domains.interactors.detail

import bet.core.ELanguages
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core_models.bets.GGOddData
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.getFavoriteType
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.enums.EMatchDetailTopType
import bet.data.model.markets.FavoriteMarkets
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.MatchDetailFilterData
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.mathes.GGBaseScoreboardData
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.IMatchType
import bet.data.repositories.detail.IDetailMatchRepo
import bet.domains.interactors.userBalanceDataContainer
import bet.domains.mappers.markets.mapToFavoriteMarketsBySport
import bet.source.DataStoreRepo
import bet.ui.fragments.detailmatch.EStreamType
import bet.ui.state.DetailMatchState
import bet.ui.state.UserBalanceState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import web.betting.fragment.Gambler

/**
 * matchId is var so that it can be filled in once from matchSlug when it is first needed.
 */
class DetailMatchInteractor(
    internal val repo: IDetailMatchRepo,
    internal val dataStoreRepo: DataStoreRepo,
    private var matchId: String?,
    private val matchSlug: String?,
    internal val status: ESportEventStatus,
) : IDetailMatchInteractor {

    companion object {
        private val TAG = DetailMatchInteractor::class.simpleName
    }

    /**
     * A market to favourite once the user has logged in; this class only stores it here.
     */
    internal var addToFavoriteMarketAfterLogin: GGTitleMarket? = null

    internal val selectedFilter = MutableStateFlow<MarketFilterData?>(null)
    internal val selectedStreamType = MutableStateFlow<EStreamType?>(null)
    internal val matchTab = MutableStateFlow(EMatchDetailTopType.MATCH)
    /**
     * Starts as null and becomes true on the first updateAllData call. After that it flips on each
     * call (true, false, true), so every call is a new value that the StateFlow will emit.
     */
    private val triggerUpdateAllData = MutableStateFlow<Boolean?>(null)


    internal val favoriteMarkets = MutableStateFlow<FavoriteMarkets?>(null)

    /**
     * Ids of collapsed markets. Each click replaces the list with a new one rather than changing
     * it in place.
     */
    internal var closedMarketIds = listOf<String>()
    internal var closedIntervalMarketIds = listOf<String>()

    /**
     * Only the flip matters, not whether the value is true or false. Each dropdown click changes
     * the value, which makes the flow emit.
     */
    internal var triggerDroppedMarketIds = MutableStateFlow(false)

    override suspend fun getDetailFlow(locale: ELanguages): Flow<DetailMatchState> {

        // Loaded once for each getDetailFlow call and shared by every flow that the status changes
        // rebuild.
        val sportsMarketTemplate = repo.getSportsList()

        // Both sources are StateFlows and always hold a value, so combine emits at once even
        // before any refresh has been requested.
        val matchFlow = combine(
            flow = triggerUpdateAllData,
            flow2 = AppNetworkService.networkState,
            transform = DetailFlowStatusSelector()::invoke
        )

        // Only Connected passes DetailFlowFilter; each new status rebuilds the detail
        // flow and cancels the previous one.
        return DetailFlowFilter(matchFlow)
            .transformLatest<CoreNetworkStatus, Any?> { status ->
                DetailFlowLatestTransform(this@DetailMatchInteractor, sportsMarketTemplate, locale)(this, status)
            }
            .map { it as DetailMatchState }
    }

    /**
     * After the first lookup by slug, the fetched id is cached in matchId, so later calls return
     * without going to the repository.
     */
    internal suspend fun getMatchId(): String {
        matchId?.let { return it }
        val match = repo.getMatchData(null, matchSlug, status, listOf("1"))
        matchId = match.id
        return match.id
    }

    /**
     * The favourite type comes from the event status that was passed to the constructor.
     */
    override suspend fun addToFavorite() {
        val id = getMatchId()
        repo.addToFavorite(id, status.getFavoriteType())
    }

    override suspend fun removeFromFavorite() {
        repo.removeFromFavorite(getMatchId())
    }

    /**
     * Toggles membership: with ["a"], clicking "a" gives [] and clicking "b" gives ["a","b"].
     */
    override fun dropDownClicked(marketId: String) {
        closedMarketIds = if (closedMarketIds.contains(marketId)) {
            closedMarketIds.minus(marketId)
        } else {
            closedMarketIds.plus(marketId)
        }
        triggerDroppedMarketIds.value = !triggerDroppedMarketIds.value
    }

    override fun dropDownIntervalMarketClicked(marketId: String) {
        closedIntervalMarketIds = if (closedIntervalMarketIds.contains(marketId)) {
            closedIntervalMarketIds.minus(marketId)
        } else {
            closedIntervalMarketIds.plus(marketId)
        }
        triggerDroppedMarketIds.value = !triggerDroppedMarketIds.value
    }

    override suspend fun setNewFilter(data: MarketFilterData) {
        selectedFilter.emit(data)
    }

    override suspend fun setStreamType(stream: EStreamType) {
        selectedStreamType.emit(stream)
    }

    /**
     * The wrapper carries the odd's current isSelected flag. A selected odd is removed and an
     * unselected one is added, so the same call switches the selection either way.
     */
    override suspend fun actionOdd(match: IMatchType, odd: GGOddData) {
        val actionOddWrapper = ActionOddWrapper(
            match.matchData.id,
            odd.marketId,
            odd.id,
            odd.oddAsDouble,
            odd.name,
            odd.marketName,
            match.matchData.title,
            odd.isSelected,
            match.matchData.isLive,
            match.matchData.matchStartTime,
            odd.isActive,
            odd.status
        )

        if (odd.isSelected) {
            repo.removeOdd(actionOddWrapper)
        } else {
            repo.addOdd(actionOddWrapper)
        }
    }

    /**
     * Suspends the caller for valueDelay milliseconds before flipping the trigger. The flip then
     * restarts the detail flow.
     */
    override suspend fun updateAllData(valueDelay: Long) {
        delay(valueDelay)
        triggerUpdateAllData.update { it?.not() ?: true }
    }

    override suspend fun selectNewTab(tab: EMatchDetailTopType) {
        matchTab.value = tab
    }

    override val userBalanceData: Flow<UserBalanceState>
        get() = userBalanceDataContainer

    /**
     * A null result from the repository sets favoriteMarkets back to null.
     */
    override suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket) {
        val result: Gambler? = repo.marketFavoriteClicked(sportId, market)
        favoriteMarkets.value = result?.mapToFavoriteMarketsBySport(sportId)
    }


    override fun addToFavoriteMarketAfterLogin(market: GGTitleMarket) {
        addToFavoriteMarketAfterLogin = market
    }

    /**
     * The betRadar id is kept only when no meta entry is named "var". The stream with the highest
     * priority is chosen, and streamData is null when the match has no streams.
     */
    internal fun DetailMatchState.Data.mapStreams(match: IMatchType): DetailMatchState.Data {
        val betRadarId =
            if (match.matchData.meta.none { it.name == "var" }) match.matchData.meta.find { it.name == "betradar_id" }?.value else null
        val streamData = match.matchData.streams.maxByOrNull { it.priority }
        return copy(betRadarId = betRadarId, streamData = streamData)
    }

    // this is detail tab info
    internal suspend fun getFilterTabsFlow(matchId: String): Flow<MatchDetailFilterData> {
        return repo.subscribeFilter(matchId, status)
            .mapLatest { filters -> filters.toMatchDetailFilter() }
    }

    /**
     * An explicit type always wins. Otherwise STREAM is chosen over BET_RADAR, which is chosen
     * over NONE. A null match gives NONE.
     */
    private fun getStreamType(match: GGMatchLiveData?, type: EStreamType?) =
        type ?: if (match?.streamData != null) {
            EStreamType.STREAM
        } else if (match?.betRadarId != null) {
            EStreamType.BET_RADAR
        } else {
            EStreamType.NONE
        }

    internal suspend fun subscribeUpdate(
        match: GGBaseMatchData,
        marketIds: List<String>
    ): Flow<Pair<GGBaseMatchData, GGBaseScoreboardData?>> =
        repo.subscribeUpdate(match, marketIds)
}
