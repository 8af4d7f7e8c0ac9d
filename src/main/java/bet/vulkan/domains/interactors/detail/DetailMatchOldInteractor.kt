/*
 * Builds the state stream for the old-design match detail screen. It waits for a connected
 * network, then loads the match and its market tab ids from the repository. It combines filter
 * tabs, stream type, favorites, betslip odds, user settings and live match updates into one
 * DetailMatchOldState.Data per emission. The private state flows are written by the setter methods
 * and read inside that combine, so each setter call rebuilds the state. Flipping
 * triggerUpdateAllData through updateAllData restarts the whole load, and errors do this after 500
 * ms.
 */
package bet.vulkan.domains.interactors.detail

import bet.core.ELanguages
import bet.core.changeItem
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core_models.auth.EUserState
import bet.core_models.enums.ESportEventStatus
import bet.core_models.bets.GGOddData
import bet.data.model.detail.DetailMatchUserSettings
import bet.data.model.markets.FavoriteMarkets
import bet.data.model.markets.MarketFilterData
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.GGBaseScoreboardData
import bet.data.model.mathes.GGDefaultMatchData
import bet.data.model.markets.types.GGTitleMarket
import bet.source.auth.AuthStateManager
import bet.data.repositories.detail.IDetailMatchRepo
import bet.core_models.wrapers.ActionOddWrapper
import bet.domains.interactors.userBalanceDataContainer
import bet.domains.mappers.applyFavoriteOld
import bet.domains.mappers.applyFavoritesMarkets
import bet.domains.mappers.applyOddsOld
import bet.domains.mappers.applySelectedMarkets
import bet.domains.mappers.markets.applyFavorite
import bet.domains.mappers.markets.mapMarket
import bet.domains.mappers.markets.mapToFavoriteMarketsBySport
import bet.domains.mappers.match.mapToDefaultMatch
import bet.domains.mappers.score.mapDetailMatchScore
import bet.ui.fragments.detailmatch.EStreamType
import bet.vulkan.ui.state.DetailMatchOldState
import bet.utils.changeItemByPosition
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import room.entity.getFavoriteType

/**
 * One instance serves a single matchId and status fixed at construction, and both are passed to
 * the repository calls that take them.
 */
@Deprecated("Old design")
internal class DetailMatchOldInteractor(
    private val repo: IDetailMatchRepo,
    private val matchId: String,
    private val status: ESportEventStatus,
) : IDetailMatchOldInteractor {

    companion object {
        private val TAG = DetailMatchOldInteractor::class.simpleName
    }

    /**
     * Holds a market clicked while logged out; the combine in getDetailFlow clears and applies it
     * on the first emission whose auth state is not NO_AUTH.
     */
    private var addToFavoriteMarketAfterLogin: GGTitleMarket? = null
    /**
     * Stays null until the user picks a tab or the first render with rooms picks one; it is part
     * of the combine, so each change re-renders.
     */
    private val selectedFilter = MutableStateFlow<MarketFilterData?>(null)
    /**
     * Null means no explicit choice, so getStreamType falls back to what the match offers.
     */
    private val selectedStreamType = MutableStateFlow<EStreamType?>(null)
    /**
     * Only changes of this value matter: it goes null, true, false, true and so on, and each new
     * value makes the combine emit and restarts the load.
     */
    private val triggerUpdateAllData = MutableStateFlow<Boolean?>(null)
    /**
     * Reloaded from the gambler data on every load and after every favorite click, then read as
     * part of the user settings.
     */
    private val favoriteMarkets = MutableStateFlow<FavoriteMarkets?>(null)

    override suspend fun getDetailFlow(locale: ELanguages): Flow<DetailMatchOldState> =
        combine(
            triggerUpdateAllData,
            AppNetworkService.networkState
        ) { _, networkStatus ->
            networkStatus
        }.filter {
            // Only Connected passes. Because transformLatest follows, a new Connected emission or
            // a trigger flip cancels the running load and starts a fresh one.
            it == CoreNetworkStatus.Connected
        }.transformLatest {
            emitAll(
                flow {
                    // Market ids from all tabs are flattened and deduplicated, so a market shown
                    // in several tabs is requested once.
                    val marketIds = repo.getCompiledMarketsTabs(matchId, status).flatMap { it.marketIds }.distinct()
                    emit(marketIds to repo.getMatchData(matchId, null, status, marketIds))
                }.transformLatest { (marketIds, matchData) ->
                    // actualiza desde la db cada vez que entra al detalle
                    val userDb = repo.getGamblerData()
                    // Overwrites any earlier value; it becomes null when no gambler data is
                    // stored.
                    favoriteMarkets.value = userDb?.let {
                        it.mapToFavoriteMarketsBySport(
                            matchData.sportId
                        )
                    }

                    emitAll(combine(
                        getFilterTabsFlow(matchData),
                        selectedStreamType,
                        combine(repo.getFavoriteFlow(), repo.getOddsListFlow()) { favorites, odds ->
                            favorites to odds
                        },
                        combine(
                            repo.getOddFormat(),
                            userBalanceDataContainer,
                            AuthStateManager.bettingInitFinish.mapLatest {
                                // Auth is read once per bettingInitFinish emission, and NO_AUTH is
                                // used when the auth flow yields nothing.
                                AuthStateManager.authState.firstOrNull()?.currentState ?: EUserState.NO_AUTH
                            },
                            favoriteMarkets,
                        ) { oddFormat, balance, auth, favorites ->
                            DetailMatchUserSettings(oddFormat, auth, balance, favorites)
                        },
                        subscribeUpdate(matchData, marketIds),
                    ) { (selected, filters), streamType, (favorites, odds), userSetting, (updatedMatch, _) ->
                        val data = updatedMatch.mapToDefaultMatch().applyFavoriteOld(favorites).applyOddsOld(odds)

                        // A score is shown only for a match with a stream or a BetRadar id that is
                        // not already a result.
                        val hasScore =
                            (updatedMatch.hasStream || data.betRadarId != null) && !data.isResultMatch

                        //Una vez q se logea voy verificar si en la tabulacion de market q hizo click hay un market guardado para agregarlo
                        if (userSetting.auth != EUserState.NO_AUTH && addToFavoriteMarketAfterLogin != null) {
                            // The field is cleared before the call: marketFavoriteClicked updates
                            // favoriteMarkets, which makes this combine emit again, and a
                            // still-set field would add the market a second time.
                            val market = addToFavoriteMarketAfterLogin
                            addToFavoriteMarketAfterLogin = null
                            marketFavoriteClicked(data.data.sportId, market!!)
                        }

                        // Obtiene una lista de tabulaciones de markets con la ultima Favorita correspondiente al deporte
                        val filtersByFavorite = filters.applyFavorite(
                            data.data.markets,
                            userSetting.favorites
                        ).changeItem(
                            { it.id == selected?.id },
                            { it.copy(isSelected = true) },
                            { items -> items.changeItemByPosition { it.copy(isSelected = true) } }
                        )

                        //Se carga del detail la tabulacion del market activo
                        val lastSelectedFilter =
                            filtersByFavorite.firstOrNull { it.isSelected } ?: filtersByFavorite.firstOrNull()

                        // Rooms are built only for lastSelectedFilter, the selected tab or else
                        // the first tab.
                        val rooms = updatedMatch.markets.applySelectedMarkets(matchId, odds)
                            .applyFavoritesMarkets(userSetting.favorites)
                            .mapMarket(
                                lastSelectedFilter,
                                updatedMatch.competitors,
                                status,
                                data.data.id,
                                data.data.sportId,
                                emptyList(),
                                emptyList(),
                                userSetting.auth
                            )

                        // If the shown tab has no rooms, the first tab is selected; that write
                        // makes the combine emit again with the new tab. If the first tab is also
                        // empty, the value is unchanged and the state flow does not emit, so this
                        // cannot loop.
                        if (rooms.isEmpty()) {
                            selectedFilter.value = filtersByFavorite.firstOrNull()
                        } else if (selectedFilter.value == null) {
                            selectedFilter.value = lastSelectedFilter
                        }

                        DetailMatchOldState.Data(
                            data,
                            updatedMatch.competitors.mapDetailMatchScore(hasScore),
                            rooms,
                            filtersByFavorite,
                            data.getStreamType(streamType),
                            lastSelectedFilter?.id.orEmpty(),
                            locale,
                            odds.isNotEmpty(),
                            userSetting.odd,
                        )
                    })
                }.map {
                    // Widened to the parent type so the Loading state from onStart fits in the
                    // same flow.
                    it as DetailMatchOldState
                }.catch {
                    // Any error ends this inner flow without emitting a state; a reload is
                    // scheduled by flipping the trigger after 500 ms.
                    updateAllData(valueDelay = 500)
                }.onStart {
                    // Loading is emitted first on every restart, before the repository is queried.
                    emit(DetailMatchOldState.Loading)
                }
            )
        }

    /**
     * The favorite type is derived from the match status given at construction.
     */
    override suspend fun addToFavorite() = repo.addToFavorite(matchId, status.getFavoriteType())

    override suspend fun removeFromFavorite() = repo.removeFromFavorite(matchId)

    override suspend fun setNewFilter(data: MarketFilterData) {
        selectedFilter.emit(data)
    }

    override suspend fun setStreamType(stream: EStreamType) {
        selectedStreamType.emit(stream)
    }

    /**
     * Hands the click to the repository and refreshes favoriteMarkets from the returned user,
     * which rebuilds the detail state.
     */
    override suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket) {
        val user = repo.marketFavoriteClicked(sportId, market)
        //Cargamos de la db si existe otro fav guardado del sport para despues cargarlo en la tabulacion
        favoriteMarkets.value = user?.mapToFavoriteMarketsBySport(sportId)
    }

    /**
     * Packs the odd and match details into the wrapper the repository uses for the betslip.
     */
    override suspend fun actionOdd(match: GGDefaultMatchData, odd: GGOddData) {
        val oddModel = ActionOddWrapper(
            matchId,
            odd.marketId,
            odd.id,
            odd.oddAsDouble,
            odd.name,
            odd.marketName,
            match.matchData.title,
            odd.isSelected,
            match.data.isLive,
            match.data.matchStartTime,
            odd.isActive,
            odd.status,
        )
        // Toggles the odd: a selected odd is removed, an unselected one is added.
        if (odd.isSelected) repo.removeOdd(oddModel)
        else repo.addOdd(oddModel)
    }

    override suspend fun updateAllData(valueDelay: Long) {
        // The delay runs in the caller's coroutine, so the caller is suspended for valueDelay
        // milliseconds.
        delay(valueDelay)
        // The first call turns null into true; later calls negate, so every call produces a value
        // different from the current one.
        triggerUpdateAllData.update { it?.not() ?: true }
    }

    override fun addToFavoriteMarketAfterLogin(market: GGTitleMarket) {
        // Only stored here; it is applied later by getDetailFlow once the user is logged in.
        addToFavoriteMarketAfterLogin = market
    }

    /**
     * Any change of selected tab or server filters re-emits the tab data and rebuilds
     * the state.
     */
    private suspend fun getFilterTabsFlow(match: GGBaseMatchData) = combine(
        selectedFilter,
        subscribeToFilters(match)
    ) { selected, filters ->
        selected to filters
    }

    /**
     * An explicit user choice wins; otherwise a stream is preferred over BetRadar, and NONE is the
     * fallback. Example: null choice, no stream data and a BetRadar id give BET_RADAR.
     */
    private fun GGDefaultMatchData.getStreamType(streamType: EStreamType?): EStreamType {
        return when {
            streamType != null -> streamType
            streamData != null -> EStreamType.STREAM
            betRadarId != null -> EStreamType.BET_RADAR
            else -> EStreamType.NONE
        }
    }

    /**
     * Emits the updated match with its scoreboard; getDetailFlow uses only the match part.
     */
    private suspend fun subscribeUpdate(data: GGBaseMatchData, marketIds: List<String>): Flow<Pair<GGBaseMatchData, GGBaseScoreboardData?>> {
        return repo.subscribeUpdate(data, marketIds)
    }

    /**
     * Emits the server's filter tabs for this event and the status given at construction.
     */
    private suspend fun subscribeToFilters(match: GGBaseMatchData) =
        repo.subscribeFilter(sportEventId = match.id, status = status)
}
