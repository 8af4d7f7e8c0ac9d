/*
 * Builds the last-played and suggested casino game lists as flows, each combined with favourite
 * changes so every game's favourite flag stays current. The last-played list is paged: a shared
 * intent flow drives a state flow of the current items. In that list a trailing "more" item is
 * swapped for a loading placeholder, and the placeholder is then replaced by the next page. The
 * last-played flow restarts on every language emission and turns any error into an Error state.
 * Suggested games are fetched once for each call of getSuggestedGamesState.
 */
package bet.casino.reducers.last_plated

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.data.mappers.applyFavorites
import bet.casino.data.mappers.createGame
import bet.casino.repo.favorites.IFavoritesRepo
import bet.casino.repo.last_played.ILastPlayedRepo
import bet.casino.screens.last_played.LastPlayedGamesState
import bet.casino.screens.last_played.SuggestedGamesState
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LastPlayedReducer(
    private val lastPlayedRepo: ILastPlayedRepo,
    private val favouritesRepo: IFavoritesRepo,
) : ILastPlayedReducer {

    private val lastPlayedGamesState = MutableStateFlow<List<ICasinoGameMarker>>(emptyList())
    private val suggestedGamesState = MutableStateFlow<List<ICasinoGameMarker>>(emptyList())
    /**
     * One replayed intent lets Init, emitted before anything collects, still reach the map in
     * createLastPlayedState. The extra buffer lets that map emit ShowMorePagination while it is
     * itself the running collector.
     */
    private val paginationIntent = MutableSharedFlow<IntentLoadGames>(1, 5)

    override suspend fun getLastPlayedState(): Flow<LastPlayedGamesState> {
        // A language change cancels the previous inner flow, so each language starts again with
        // Loading and a fresh first page.
        return LanguageAppContainer.languageFLow.flatMapLatest {
            flow {
                emit(LastPlayedGamesState.Loading)
                emitAll(createLastPlayedState())
            }
        }.catch { e ->
            emit(LastPlayedGamesState.Error(processErrorAsFormatted(e)))
        }
    }

    override suspend fun getSuggestedGamesState(): Flow<SuggestedGamesState> {
        // The list is loaded before the flow is returned; after that only favourite changes
        // produce new Data.
        suggestedGamesState.value = getSuggestedGames()
        return combine(suggestedGamesState, favouritesRepo.getFavoriteChangedGames()) { list, favourites ->
            SuggestedGamesState.Data(list.applyFavorites(favourites))
        }
    }

    /**
     * Sends the opposite of the current flag. Markers that are not CasinoGame, and games whose
     * isFavorite is null, are ignored.
     */
    override suspend fun changeFavoriteState(game: ICasinoGameMarker) {
        if (game is CasinoGame) {
            game.isFavorite?.also {
                favouritesRepo.updateFavoriteState(game.gameId, !it)
            }
        }
    }

    override suspend fun loadMore(slug: String) {
        // Only records the intent; the collector built in createLastPlayedState performs the swap
        // and the page request.
        paginationIntent.emit(IntentLoadGames.ShowMoreLoading)
    }

    private suspend fun createLastPlayedState(): Flow<LastPlayedGamesState> {
        paginationIntent.emit(IntentLoadGames.Init)
        lastPlayedGamesState.value = getLastPlayedGames(
            offset = 0,
            count = LAST_PLAYED_GAME_INITIAL_GAMES_COUNT,
        )
        // Every intent rewrites lastPlayedGamesState. flatMapLatest then follows that state flow,
        // and its items are combined with favourite changes.
        return paginationIntent.map { games ->
            lastPlayedGamesState.value = when (games) {
                IntentLoadGames.Init -> lastPlayedGamesState.value
                IntentLoadGames.ShowMoreLoading -> {
                    // Swap the "more" item for a loading placeholder, then request the next page
                    val moreIndex = lastPlayedGamesState.value.indexOfLast { it is CasinoMoreAction }
                    // With no "more" item, for example after a short final page, the intent leaves
                    // the list unchanged.
                    if (moreIndex < 0) {
                        lastPlayedGamesState.value
                    } else {
                        paginationIntent.emit(IntentLoadGames.ShowMorePagination)
                        lastPlayedGamesState.value.toMutableList().apply {
                            this[moreIndex] = CasinoLoadingPaging("")
                        }
                    }
                }

                IntentLoadGames.ShowMorePagination -> {
                    // The placeholder is removed before appending, so offset counts only loaded
                    // games. With 18 games plus a placeholder, removal leaves 18, and games 18 to
                    // 41 are requested.
                    val paginationIndex = lastPlayedGamesState.value.toMutableList().indexOfLast { it is CasinoLoadingPaging }
                    lastPlayedGamesState.value.toMutableList().apply {
                        if (paginationIndex > 0) this.remove(this[paginationIndex])
                        this.addAll(
                            getLastPlayedGames(
                                offset = this.size,
                                count = LAST_PLAYED_GAME_LOAD_MORE_COUNT,
                            )
                        )
                    }
                }
            }
        }.flatMapLatest { lastPlayedGamesState }.combine(favouritesRepo.getFavoriteChangedGames()) { list, favourites ->
            LastPlayedGamesState.Data(list.applyFavorites(favourites))
        }
    }

    private suspend fun getLastPlayedGames(offset: Int, count: Int): List<ICasinoGameMarker> {
        return lastPlayedRepo.getLastPlayedGames(offset, count).mapToData(
            mapSuccess = { pack ->
                pack.games.map { it.createGame("") }.let {
                    // A full page suggests more may exist. Asking for 18 and getting 18 appends a
                    // "more" item; getting 10 does not. An error yields an empty list.
                    if (it.size == count) it.plus(CasinoMoreAction("")) else it
                }
            },
            mapError = { emptyList() },
        )
    }

    private suspend fun getSuggestedGames(): List<ICasinoGameMarker> {
        return lastPlayedRepo.getRecommendedGames().mapToData(
            mapSuccess = { pack ->
                pack.games.map { it.createGame("") }
            },
            mapError = { emptyList() },
        )
    }

    /**
     * ShowMoreLoading leads to ShowMorePagination, emitted from within the handler.
     */
    sealed class IntentLoadGames {
        object Init : IntentLoadGames()
        object ShowMoreLoading : IntentLoadGames()
        object ShowMorePagination : IntentLoadGames()
    }

    companion object {
        /**
         * The first page holds 18 games; each later page requests 24.
         */
        private const val LAST_PLAYED_GAME_INITIAL_GAMES_COUNT = 18
        private const val LAST_PLAYED_GAME_LOAD_MORE_COUNT = 24
    }
}
