/*
 * Turns the user's favourite casino games into a stream of screen states, and starts over from
 * Loading each time the language flow emits. Paging intents go through a shared flow and rewrite
 * one state flow that holds the game list. That list is combined with favourite-change events from
 * the repository, so games whose favourite flag was switched off are hidden. A trailing
 * CasinoMoreAction marks that another page may exist, and loadMore uses it to fetch that page.
 */
package bet.casino.reducers.favorites

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.data.mappers.createGame
import bet.casino.repo.favorites.IFavoritesRepo
import bet.casino.screens.favorites.CasinoFavoriteState
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CasinoFavoritesReducer(
    private val repo: IFavoritesRepo,
) : ICasinoFavoritesReducer {

    companion object {
        /**
         * Page size for each repository call; a page of exactly this size gets the "more" marker.
         */
        private const val FAVORITE_GAME_PAGE = 24
    }

    private val favoriteGamesState = MutableStateFlow<List<ICasinoGameMarker>>(listOf())
    /**
     * Replay of one lets the Init intent, emitted before combine collects, still reach the mapper
     * as its first value.
     */
    private val paginationIntent = MutableSharedFlow<IntentLoadGames>(1, 5)

    override suspend fun getFavoritesState(): Flow<CasinoFavoriteState> {
        return LanguageAppContainer
            .languageFLow
            .flatMapLatest {
                flow {
                    emit(CasinoFavoriteState.Loading)
                    emitAll(createFavoriteState())
                }
            }
            .catch { emit(CasinoFavoriteState.Error(it.processErrorAsFormatted())) }
    }

    sealed class IntentLoadGames {
        object Init : IntentLoadGames()
        object ShowMoreLoading : IntentLoadGames()
        object ShowMorePagination : IntentLoadGames()
    }

    private suspend fun createFavoriteState(): Flow<CasinoFavoriteState> {
        paginationIntent.emit(IntentLoadGames.Init)
        // The first page, from offset 0, is stored before collection, so Init only republishes it.
        favoriteGamesState.value = getFavoriteGames(0)
        return combine(
            paginationIntent
                .map { ig ->
                    val games = when (ig) {
                        is IntentLoadGames.Init -> favoriteGamesState.value
                        is IntentLoadGames.ShowMoreLoading -> {
                            // If there is no marker (the last page was short), the list is left as
                            // it is. Otherwise the marker becomes a loading placeholder, and a
                            // ShowMorePagination intent is queued to do the actual fetch.
                            val markerIndex = favoriteGamesState.value
                                .indexOfLast { it is CasinoMoreAction }
                            if (markerIndex < 0) {
                                favoriteGamesState.value
                            } else {
                                paginationIntent.emit(IntentLoadGames.ShowMorePagination)
                                val mList = favoriteGamesState.value.toMutableList()
                                mList[markerIndex] = CasinoLoadingPaging("")
                                mList
                            }
                        }
                        is IntentLoadGames.ShowMorePagination -> {
                            val mList = favoriteGamesState.value.toMutableList()
                            val lastIndex = mList.indexOfLast { it is CasinoLoadingPaging }
                            // Removing the placeholder keeps the offset equal to the count of real
                            // items. For example, 24 games plus a placeholder is 25 items, which
                            // drops to 24, so the next page is requested from offset 24.
                            if (lastIndex > 0) {
                                mList.remove(mList[lastIndex])
                            }
                            mList.addAll(getFavoriteGames(mList.size))
                            mList
                        }
                    }
                    // The mapper itself yields Unit. The list reaches combine through
                    // flatMapLatest on the state flow, so later writes such as removals are
                    // emitted too.
                    favoriteGamesState.value = games
                }
                .flatMapLatest { favoriteGamesState },
            repo.getFavoriteChangedGames()
        )
        { games, favorites ->
            val favoriteIds = favorites.filterNot { it.second }
            // Pairs are (gameId, favourite flag). Games paired with false are dropped, while
            // markers have no gameId and always stay.
            val filteredGames = games.filter { favoriteIds.none { favorite -> favorite.first == (it as? CasinoGame)?.gameId } }
            CasinoFavoriteState.Data(filteredGames)
        }
    }

    private suspend fun getFavoriteGames(startIndex: Int): List<ICasinoGameMarker> =
        repo.getFavoriteGames(startIndex, FAVORITE_GAME_PAGE)
            .mapToData({ favorites ->
                val data =
                    favorites
                        .games
                        .map {
                            it.createGame("")
                        }
                // For example, 24 results give 25 items ending in the marker, while 10 results
                // give 10 items. A failed call gives an empty list.
                if (data.size == FAVORITE_GAME_PAGE) data.plus(CasinoMoreAction(""))
                else data
            }, { listOf() })

    override suspend fun changeFavoriteState(game: ICasinoGameMarker?) {
        if (game !is CasinoGame) return
        if (game.isFavorite == null) return
        // Requests the opposite of the game's current flag.
        val favoriteState = repo.updateFavoriteState(game.gameId, !game.isFavorite)
        if (favoriteState !is BaseResult.Success) return
        // When the call succeeds with true, the game is dropped from the local list, and the
        // combined flow re-emits the list without it.
        if (favoriteState.data) {
            favoriteGamesState.value = favoriteGamesState.value.filter {
                (it as? CasinoGame)?.gameId != game.gameId
            }
        }
    }

    override suspend fun loadMore(slug: String?) {
        paginationIntent.emit(IntentLoadGames.ShowMoreLoading)
    }

    /**
     * Each CasinoGame is copied with the flag from the first pair that matches its gameId; all
     * other items pass through unchanged.
     */
    private fun List<ICasinoGameMarker>.applyFavorites(favorites: List<Pair<String, Boolean>>): List<ICasinoGameMarker> =
        this.map {
            if (it is CasinoGame)
                favorites
                    .firstOrNull { pair -> pair.first == it.gameId }
                    ?.let { favoritePair ->
                        it.copy(isFavorite = favoritePair.second)
                    } ?: it
            else it
        }
}
