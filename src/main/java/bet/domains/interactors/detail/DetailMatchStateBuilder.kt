/*
 * Builds the match-detail screen state from one match snapshot, the user's favorites and bets,
 * their settings and the chosen market filter. The match is mapped and decorated with favorites
 * and odds. One filter is marked selected, and markets are mapped under that filter. As side
 * effects, the interactor's selected filter and any pending favorite are updated before the result
 * is assembled.
 */
package bet.domains.interactors.detail

import bet.core.ELanguages
import bet.core.changeItem
import bet.core_models.auth.EUserState
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.room.SportEntity
import bet.data.enums.EMatchDetailTopType
import bet.data.model.detail.DetailMatchUserSettings
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.MatchDetailFilterData
import bet.data.model.mathes.GGBaseScoreboardData
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyFavoritesMarkets
import bet.domains.mappers.applyOdds
import bet.domains.mappers.applySelectedMarkets
import bet.domains.mappers.markets.applyFavorite
import bet.domains.mappers.markets.mapMarket
import bet.domains.mappers.match.addScoreboardData
import bet.domains.mappers.match.mapMatchWithType
import bet.domains.mappers.score.getMatchDetailScore
import bet.ui.fragments.detailmatch.EStreamType
import bet.ui.state.DetailMatchState
import bet.utils.changeItemByPosition

class DetailMatchStateBuilder(
    private val sportLogo: List<SportEntity>,
    private val interactor: DetailMatchInteractor,
    private val filter: MatchDetailFilterData,
    private val locale: ELanguages,
) {
    suspend operator fun invoke(
        streamPair: Pair<EStreamType?, EMatchDetailTopType>,
        favoritesAndBets: Pair<List<FavoriteEntity>, List<BetEntity>>,
        settings: DetailMatchUserSettings,
        selectFilter: MarketFilterData?,
        matchPair: Pair<GGBaseMatchData, GGBaseScoreboardData?>,
        isLive: Boolean,
    ): DetailMatchState.Data {
        val (mathData, scoreboardData) = matchPair
        // The favorites list from the pair's first element is applied first, then the bet list
        // from its second element marks the odds.
        val type = mathData.mapMatchWithType().applyFavorite(favoritesAndBets.first).applyOdds(favoritesAndBets.second)
        val detailIcons = sportLogo.find { it.id == type.matchData.sportId }

        // A favorite-market click saved while logged out is replayed once the user is
        // authenticated. The field is cleared before the call so later rebuilds do not replay it
        // again.
        if (settings.auth != EUserState.NO_AUTH) {
            interactor.addToFavoriteMarketAfterLogin?.let {
                interactor.addToFavoriteMarketAfterLogin = null
                interactor.marketFavoriteClicked(mathData.sportId, it)
            }
        }

        // Marks the filter whose id matches selectFilter as selected. When selectFilter is null or
        // its id is absent, changeItemByPosition chooses the item instead.
        val filters = filter.filters.applyFavorite(
            markets = mathData.markets,
            favoriteMarkets = settings.favorites
        ).changeItem(
            predicate = { it.id == selectFilter?.id },
            action = { item -> item.copy(isSelected = true) },
            notFound = { items ->
                items.changeItemByPosition { it.copy(isSelected = true) }
            }
        )
        // Falls back to the first filter if none is selected. It is null only when the filter list
        // is empty.
        val selectedFilter = filters.find { it.isSelected } ?: filters.firstOrNull()

        val markets = mathData.markets.applySelectedMarkets(mathData.id, favoritesAndBets.second)
            .applyFavoritesMarkets(settings.favorites)

        val detailMarkets = markets.mapMarket(
            filter = selectedFilter,
            competitors = mathData.competitors,
            status = interactor.status,
            matchId = type.matchData.id,
            sportId = type.matchData.sportId,
            closedMarketIds = interactor.closedMarketIds,
            closedIntervalMarketIds = interactor.closedIntervalMarketIds,
            authState = settings.auth
        )

        // With no markets under the current filter, the interactor's selection resets to the first
        // filter. Otherwise it is set only while still null, so an existing stored selection is
        // kept.
        if (detailMarkets.isEmpty()) {
            interactor.selectedFilter.value = filters.firstOrNull()
        } else {
            if (interactor.selectedFilter.value == null) interactor.selectedFilter.value = selectedFilter
        }

        // isPreMatch is true for a match that is not live and not ended, and a null status counts
        // as not ended. Streams are blocked only for a live match without login. scrollKey is
        // empty when there is no filter.
        val data = DetailMatchState.Data(
            type,
            sportIcon = detailIcons?.pathImage,
            sportDrawable = detailIcons?.drawableImage,
            score = mathData.meta.getMatchDetailScore(mathData.competitors, mathData.sportId),
            markets = detailMarkets,
            filters = filters,
            scrollKey = selectedFilter?.id ?: "",
            language = this.locale,
            isHaveOdd = favoritesAndBets.second.isNotEmpty(),
            balance = settings.balance,
            isPreMatch = !type.matchData.isLive && type.matchData.sportEventStatus?.isEndedMatch() != true,
            oddFormat = settings.odd,
            tabDataTab = streamPair.second,
            isStreamBlocked = settings.auth == EUserState.NO_AUTH && isLive
        )

        // mapStreams runs in the interactor's scope, then scoreboard data, which may be null, is
        // added last.
        return with(interactor) { data.mapStreams(type) }.addScoreboardData(scoreboardData)
    }
}
