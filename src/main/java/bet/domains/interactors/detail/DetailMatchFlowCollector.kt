/*
 * Builds the match-detail screen state stream and emits it into the receiving collector until that
 * stream ends. It first sets the interactor's favorite markets from the gambler for the initial
 * match's sport. It then groups interactor and repository flows into four combined flows for
 * streams, odds, settings and markets. Those four, the update subscription and the stream-blocking
 * setting feed one six-way combine, and DetailMatchStateBuilder turns each set of values into a
 * state. Favorite markets are set before the combines are built, and settingsFlow reads them.
 */
package bet.domains.interactors.detail

import bet.core.ELanguages
import bet.core_models.room.SportEntity
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.markets.MatchDetailFilterData
import bet.domains.interactors.userBalanceDataContainer
import bet.domains.mappers.markets.mapToFavoriteMarketsBySport
import bet.source.auth.AuthStateManager
import bet.ui.state.DetailMatchState
import bet.utils.combineSix
import web.betting.fragment.Gambler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal suspend fun FlowCollector<DetailMatchState>.collectDetailMatch(
    interactor: DetailMatchInteractor,
    gamblerData: Gambler?,
    sportLogo: List<SportEntity>,
    locale: ELanguages,
    initial: Pair<GGBaseMatchData, MatchDetailFilterData>,
) {
    val (_, filterData) = initial

    // With no gambler the favorites are null, so a signed-out user starts without sport-specific
    // favorite markets.
    interactor.favoriteMarkets.value = if (gamblerData == null) {
        null
    } else {
        gamblerData.mapToFavoriteMarketsBySport(initial.first.sportId)
    }

    val streamsFlow = combine(
        interactor.selectedStreamType,
        interactor.matchTab,
        DetailFlowStreamPair()::invoke,
    )

    // Favorites and the odds list are paired so that a change in either one rebuilds the state.
    val oddFlow = combine(interactor.repo.getFavoriteFlow(), interactor.repo.getOddsListFlow(), DetailFlowListPair()::invoke)

    val settingsFlow = combine(
        interactor.repo.getOddFormat(),
        userBalanceDataContainer,
        AuthStateManager.bettingInitFinish.mapLatest(DetailFlowAuthState()::invoke),
        interactor.favoriteMarkets,
        DetailFlowUserSettings()::invoke,
    )

    val marketsFlow = combine(
        interactor.selectedFilter,
        interactor.triggerDroppedMarketIds,
        FilterIdentity()::invoke,
    )

    // The subscription uses the initial match and the filter data's de-duplicated market ids, and
    // its result joins the combine below as one of its flows.
    val streamUniqueId = interactor.subscribeUpdate(initial.first, filterData.marketIds)

    val resultFlow = combineSix(
        streamsFlow,
        oddFlow,
        settingsFlow,
        marketsFlow,
        streamUniqueId,
        interactor.dataStoreRepo.isStreamsBlockingEnabled(),
        DetailMatchStateBuilder(sportLogo, interactor, filterData, locale)::invoke,
    )

    // emitAll suspends until resultFlow completes and forwards every built state to this
    // collector.
    return emitAll(resultFlow)
}
