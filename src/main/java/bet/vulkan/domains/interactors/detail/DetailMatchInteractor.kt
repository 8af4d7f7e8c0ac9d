/*
 * Builds the live screen state for one match's detail page and handles that page's user actions.
 * getDetailFlow restarts its pipeline each time the refresh trigger changes or the network reports
 * Connected. Each restart loads the match and starts a combine of filter tabs, stream choice,
 * favorites, odds, user settings and live updates into one DetailMatchState.Data. The action
 * methods write into the MutableStateFlow fields that this combine reads, so each change re-emits
 * a fresh state, while odds and match favorites go through the repository.
 */
package bet.vulkan.domains.interactors.detail

import bet.core.ELanguages
import bet.core.changeItem
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.enums.EMatchDetailTopType
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.detail.DetailMatchUserSettings
import bet.vulkan.data.model.markets.FavoriteMarkets
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.markets.MatchDetailFilterData
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.GGBaseScoreboardData
import bet.vulkan.data.model.mathes.GGMatchLiveData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.markets.types.GGTitleMarket
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.detail.IDetailMatchRepo
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.interactors.userBalanceDataContainer
import bet.vulkan.domains.mappers.applyFavorite
import bet.vulkan.domains.mappers.applyFavoritesMarkets
import bet.vulkan.domains.mappers.applyOdds
import bet.vulkan.domains.mappers.applySelectedMarkets
import bet.vulkan.domains.mappers.markets.applyFavorite
import bet.vulkan.domains.mappers.markets.mapMarket
import bet.vulkan.domains.mappers.markets.mapToFavoriteMarketsBySport
import bet.vulkan.domains.mappers.match.addScoreboardData
import bet.vulkan.domains.mappers.match.mapMatchWithType
import bet.vulkan.domains.mappers.score.getMatchDetailScore
import bet.vulkan.ui.fragments.detailmatch.EStreamType
import bet.vulkan.ui.state.DetailMatchState
import bet.vulkan.ui.state.UserBalanceState
import bet.vulkan.utils.changeItemByPosition
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import room.entity.getFavoriteType

/**
 * Bound to one match id and one event status for its whole life; both are reused by every fetch,
 * subscription and favorite call below.
 */
class DetailMatchInteractor(
    private val repo: IDetailMatchRepo,
    private val matchId : String,
    private val status: ESportEventStatus
) : IDetailMatchInteractor {

    companion object {
        private val TAG = DetailMatchInteractor::class.simpleName
    }

    // Market to add to favorites once the user has logged in
    private var addToFavoriteMarketAfterLogin : GGTitleMarket? = null

    /**
     * User-chosen market filter; null until the first state is built, when the combine seeds it
     * with the tab it picked.
     */
    private val selectedFilter = MutableStateFlow<MarketFilterData?>(null)
    /**
     * Stream the user picked; null means getStreamType chooses one from the match data.
     */
    private val selectedStreamType = MutableStateFlow<EStreamType?>(null)

    private val matchTab = MutableStateFlow(EMatchDetailTopType.MATCH)
    /**
     * Refresh trigger; starts null so the first combine with the network state can emit, and
     * updateAllData flips it to force a restart.
     */
    private val triggerUpdateAllData = MutableStateFlow<Boolean?>(null)

    /**
     * Favorite markets for this match's sport, set from gambler data on each restart and from
     * marketFavoriteClicked.
     */
    private val favoriteMarkets = MutableStateFlow<FavoriteMarkets?>(null)


    override suspend fun getDetailFlow(
        locale: ELanguages
    ): Flow<DetailMatchState> {
        // Fetched once per getDetailFlow call, so refreshes and reconnects reuse this list for the
        // sport logo lookup.
        val listLogoSport = repo.getSportsList()
        return triggerUpdateAllData.combine(AppNetworkService.networkState){_, networkStatus ->
            networkStatus
        }.filter {
            // Disconnected states are dropped, so a lost connection keeps the last state until
            // Connected arrives again and restarts the pipeline.
            it == CoreNetworkStatus.Connected
        }.flatMapLatest {
            // Re-fetched on every restart; flatMapLatest cancels the previous match's
            // subscriptions first.
            val matchData: GGBaseMatchData = repo.getMatchData(matchId = matchId, matchStatus = status)
            flowOf(matchData).flatMapLatest { baseMatch ->
                val sportId = baseMatch.sportId
                val gambler = repo.getGamblerData()
                //подписка на фавориты рынка
                favoriteMarkets.value = gambler?.mapToFavoriteMarketsBySport(sportId = sportId)

                //подписка на табы
                val filterTabsFlow = getFilterTabsFlow(match = baseMatch)
                //подписка на выбор пользователя
                val streamFlow = selectedStreamType.combine(matchTab){ streamType, matchTab ->
                    streamType to matchTab
                }
                //подписка на добавление в избранное
                val favoriteFlow = repo.getFavoriteFlow()
                //подписка на скоттинг кэфов
                val oddFlow = repo.getOddsListFlow()
                combine(
                    filterTabsFlow,
                    streamFlow,
                    favoriteFlow.combine(oddFlow){ favorite, oddList ->
                        favorite to oddList
                    },
                    //подписка на данные пользователя и его баланс
                    combine(
                        repo.getOddFormat(),
                        userBalanceDataContainer,
                        InitService.dataInitFinish.mapLatest {
                            // Each emission of dataInitFinish reads the first auth state
                            // available, falling back to NO_AUTH when the auth flow completes with
                            // none.
                            AuthService.authState.firstOrNull()?.currentState ?: EUserState.NO_AUTH
                        }
                    ) { oddFormat, balance, currentState ->
                        DetailMatchUserSettings(oddFormat, currentState, balance)
                    },
                    subscribeUpdate(baseMatch)
                ){ filterData, streamPair, favoriteAndOdds, settings, poco ->
                    //Тут происходит применение кэфов и фаворитов к маркет
                    val (favorite, oddList) = favoriteAndOdds
                    // The match used from here on comes from the live update subscription, not
                    // baseMatch, so markets and meta reflect the latest update.
                    val (matchData, scoreboard) = poco
                    val abstractMatch = mapMatchWithType(source = matchData)
                    val match = abstractMatch.applyFavorite(
                        favorite = favorite
                    ).applyOdds(
                        oddList = oddList
                    )

                    val logoSport = listLogoSport.find {
                        it.id == match.matchData.sportId
                    }

                    // A market queued before login is sent once the user is authenticated; the
                    // field is cleared before the call so later emissions don't repeat it.
                    if(settings.auth != EUserState.NO_AUTH){
                        addToFavoriteMarketAfterLogin?.let {
                            addToFavoriteMarketAfterLogin = null
                            marketFavoriteClicked(matchData.sportId, it)
                        }
                    }

                    //Тут происходит смена мест по фаворита фильтров
                    val filterTabs = changeItem<MarketFilterData, MarketFilterData>(
                        item = filterData.filters.applyFavorite(
                            markets = matchData.markets,
                            favoriteConfig = filterData.favorites
                        ),
                        predicate = {
                            it.id == filterData.selectedFilter?.id
                        },
                        ifTrue = {
                            it.copy(isSelected = true)
                        },
                        ifFalse = {
                            it.changeItemByPosition {
                                // Fallback branch for when no tab matches the stored selection; it
                                // marks a tab as selected through changeItemByPosition.
                                it.copy(isSelected = true)
                            }
                        }
                    )

                    // Falls back to the first tab when none is marked, and is null only when there
                    // are no tabs.
                    val selectedFilter = filterTabs.firstOrNull{
                        it.isSelected
                    } ?: filterTabs.firstOrNull()

                    //Тут происходит сам маппинг маркетов
                    val allmMarkets = applySelectedMarkets(
                        markets = matchData.markets,
                        matchId = matchId,
                        oddList = oddList
                    ).applyFavoritesMarkets(favorite = filterData.favorites)

                    // Only markets for the chosen filter are mapped, with the auth state passed
                    // through to the mapping.
                    val markets = allmMarkets.mapMarket(
                        filter = selectedFilter,
                        competitors = matchData.competitors,
                        sportEventStatus = status,
                        selectId = match.matchData.id,
                        auth = settings.auth,
                    )

                    //Установка выбранного фильтра
                    if(markets.isEmpty()){
                        // Writing selectedFilter makes getFilterTabsFlow emit again, so the
                        // combine runs a second pass; StateFlow skips a value equal to the current
                        // one, so this settles once the stored tab stops changing.
                        this@DetailMatchInteractor.selectedFilter.value = filterTabs.firstOrNull()
                    } else if(this@DetailMatchInteractor.selectedFilter.value == null) {
                        // Seeds the stored filter only once, so a later user choice through
                        // setNewFilter is not overwritten here.
                        this@DetailMatchInteractor.selectedFilter.value = selectedFilter
                    }

                    // isLoadingAllMarkets is true only for matches that are neither live nor
                    // marked ended; the stream fields are filled by mapStreams after construction.
                    DetailMatchState.Data(
                        matchData = match,
                        logoSportPathImage = logoSport?.pathImage,
                        logoSportDrawableImage = logoSport?.drawableImage,
                        score = getMatchDetailScore(
                            meta = matchData.meta,
                            competitors = matchData.competitors,
                            sportId = matchData.sportId
                        ),
                        markets = markets,
                        filters = filterTabs,
                        selectedFilter = selectedFilter?.id ?: "",
                        locale,
                        isShowBetCars = oddList.isNotEmpty(),
                        userBalance = settings.balance,
                        isLoadingAllMarkets = !(match.matchData.isLive || match.matchData.sportEventStatus?.isEndedMatch == true),
                        eOddType = settings.odd,
                        streamTypeSelected = getStreamType(match as? GGMatchLiveData, streamPair.first)
                    ).mapStreams(match).addScoreboardData(
                        scoreboardData = scoreboard
                    )
                }
            }.map {
                // Widens Data to DetailMatchState so the Loading emission below fits the same flow
                // type.
                it as DetailMatchState
            }.catch {
                // Any error inside the restarted flow schedules another restart 500 ms later
                // through the refresh trigger instead of failing the outer flow.
                updateAllData(500)
            }.onStart {
                // Sits inside flatMapLatest, so every refresh or reconnect shows Loading before
                // the new data.
                emit(DetailMatchState.Loading)
            }
        }
    }

    override suspend fun addToFavorite() {
        // The favorite type passed to the repository is derived from this match's event status.
        repo.addToFavorite(matchId = matchId, favoriteID = status.getFavoriteType())
    }

    override suspend fun removeFromFavorite() {
        repo.removeFromFavorite(matchId)
    }

    override suspend fun setNewFilter(data: MarketFilterData) {
        // Feeds getFilterTabsFlow, which re-runs the combine with the new selection.
        selectedFilter.emit(data)
    }

    override suspend fun setStreamType(stream: EStreamType) {
        selectedStreamType.emit(stream)
    }

    override suspend fun actionOdd(
        match: IMatchType,
        odd: GGOddData
    ) {
        // Packs the odd and its match into the wrapper the repository uses for both adding and
        // removing.
        val action = ActionOddWrapper(
            matchID = this.matchId,
            marketId = odd.marketId,
            indexAtList = odd.id,
            odd = odd.oddAsDouble,
            oddName = odd.name,
            marketName = odd.marketName,
            matchTitle = match.matchData.title,
            isSelected = odd.isSelected,
            isLive = match.matchData.isLive,
            dateTime = match.matchData.matchStartTime,
            isActive = odd.isActive
        )
        // Toggles the odd: an odd already selected is removed, otherwise it is added.
        if(odd.isSelected){
            repo.removeOdd(odd = action)
        } else {
            repo.addOdd(odd = action)
        }
    }


    override suspend fun updateAllData(valueDelay: Long) {
        delay(valueDelay)
        // Flipping rather than setting true guarantees a new value: null becomes true, then false,
        // then true, and so on, since StateFlow ignores a value equal to the current one.
        triggerUpdateAllData.update { isRefreshTab ->
            !(isRefreshTab ?: false)
        }
    }

    override suspend fun selectNewTab(tab: EMatchDetailTopType) {
        // matchTab feeds streamFlow, so switching tabs re-emits the state.
        matchTab.value = tab
    }

    override fun getUserBalanceData(): Flow<UserBalanceState> {
        return userBalanceDataContainer
    }

    override suspend fun marketFavoriteClicked(
        sportId: String,
        market: GGTitleMarket
    ) {
        // A null result from the repository clears favoriteMarkets; a new value re-emits the
        // filter tabs.
        val list = repo.marketFavoriteClicked(sportId, market)
        favoriteMarkets.value = list?.mapToFavoriteMarketsBySport(sportId = sportId)
    }

    override fun addToFavoriteMarketAfterLogin(market: GGTitleMarket) {
        // Only the latest market is kept; a second call before login replaces the first.
        this.addToFavoriteMarketAfterLogin = market
    }

    private fun DetailMatchState.Data.mapStreams(
        match: IMatchType
    ) : DetailMatchState.Data {
        var betRadarID: String? = null
        // A meta entry named "var" suppresses the bet radar id, leaving it null.
        val isExClusivStream = match.matchData.meta.any { meta -> meta.name == "var" } == true
        if(!isExClusivStream){
            betRadarID = match.matchData.meta.find { it.name == "betradar_id" }?.value
        }
        // Picks the highest-priority stream; an empty stream list gives null.
        val stream = match.matchData.streams.maxByOrNull{
            it.priority
        }
        return copy(
            betRadarId = betRadarID,
            streamData = stream
        )
    }

    private fun getStreamType(
        match: GGMatchLiveData?,
        type: EStreamType?
    ): EStreamType {
        // An explicit user choice always wins. Without one, a match with stream data gets STREAM,
        // else one with a bet radar id gets BET_RADAR, else NONE; a non-live match (null after the
        // cast) gets NONE.
        if(type != null){
            return type
        }
        return if(match?.streamData != null){
            EStreamType.STREAM
        } else if(match?.betRadarId != null){
            EStreamType.BET_RADAR
        } else EStreamType.NONE
    }

    /**
     * Source of the live match and scoreboard pairs that drive most re-emissions of the detail
     * state.
     */
    private fun subscribeUpdate(
        match: GGBaseMatchData
    ): Flow<Pair<GGBaseMatchData, GGBaseScoreboardData>> = repo.subscribeUpdate(match = match)


    private fun subscribeToFilters(match: GGBaseMatchData): Flow<List<MarketFilterData>> {
        return repo.subscribeFilter(
            matchId = match.id,
            eventStatus = status
        )
    }

    /**
     * Emits once all three sources have a value; the two StateFlows always hold one, so the first
     * emission waits for the repository's filter list. The favorite markets go to favorites and
     * the repository list goes to filters.
     */
    private fun getFilterTabsFlow(
        match: GGBaseMatchData
    ) : Flow<MatchDetailFilterData> {
        return combine(
            selectedFilter,
            favoriteMarkets,
            subscribeToFilters(match)
        ){ selectedFilter, odFormat, favorites ->
            MatchDetailFilterData(
                selectedFilter = selectedFilter,
                favorites = odFormat,
                filters = favorites,
            )
        }
    }

}
