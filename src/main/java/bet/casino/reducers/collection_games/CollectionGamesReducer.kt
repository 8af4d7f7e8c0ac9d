/*
 * Builds a paged list of casino games for one theme and exposes it as a flow of screen states.
 * getGamesByThemeState rebuilds the whole pipeline whenever the language or auth state changes.
 * createGamesByThemeState loads the first page, then reacts to pagination intents and merges the
 * result with the selected game id and favorite changes from the repo. loadMore first swaps the
 * "more" marker for a loading marker, then fetches the next page, which removes that loading
 * marker again.
 */
package bet.casino.reducers.collection_games

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.data.mappers.applyFavorites
import bet.casino.data.mappers.createGame
import bet.casino.repo.games_collections.GameCollectionsRepo
import bet.casino.repo.games_collections.IGameCollectionsRepo
import bet.casino.screens.games_collection.GamesCollectionState
import bet.core.LanguageAppContainer
import bet.core_models.auth.EUserState
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class CollectionGamesReducer(
    private val repo: IGameCollectionsRepo,
) : ICollectionGamesReducer {

    /**
     * With a replay of one, a collector that subscribes late still receives the most recent
     * intent.
     */
    private val paginationIntent =
        MutableSharedFlow<IntentLobby>(replay = 1, extraBufferCapacity = 5)

    /**
     * Id of the game to mark as selected; selectGame compares it with each CasinoGame.gameId.
     */
    private val selectedGame = MutableStateFlow("")

    sealed class IntentLobby {
        object MainPagination : IntentLobby()
        data class ShowMoreLoading(val themeSlug: String) : IntentLobby()
        data class ShowMorePagination(val themeSlug: String) : IntentLobby()
    }

    override suspend fun getGamesByThemeState(themeSlug: String): Flow<GamesCollectionState> {
        return combine(
            LanguageAppContainer.languageFLow,
            AuthStateManager.authState
        ) { _, authState ->
            authState.currentState
        }.transformLatest {
            emitAll(
                createGamesByThemeState(
                    it != EUserState.NO_AUTH,
                    themeSlug
                )
            )
        }
    }

    override suspend fun createGamesByThemeState(isAuth: Boolean, themeSlug: String):
            Flow<bet.casino.screens.games_collection.GamesCollectionState> {
        var currentData = createGameThemesInitState(isAuth, themeSlug)
        // This overwrites the replayed intent, so a rebuilt pipeline starts from the fresh first
        // page and does not re-run a stale ShowMorePagination.
        paginationIntent.emit(IntentLobby.MainPagination)
        return combine(
            paginationIntent
                .map {
                    // The captured currentData is reassigned here and read later by the combine
                    // lambda, so each emitted state shows the latest list.
                    currentData = when (it) {
                        is IntentLobby.MainPagination -> {
                            currentData
                        }

                        is IntentLobby.ShowMoreLoading -> {
                            // For example, with [g1..g20, More], moreIndex is 20 and that slot
                            // becomes CasinoLoadingPaging. If there is no marker, the list is left
                            // unchanged.
                            val moreIndex = currentData.indexOfLast { it is CasinoMoreAction }
                            currentData.toMutableList()
                                .apply {
                                    if (moreIndex >= 0) set(
                                        moreIndex,
                                        CasinoLoadingPaging(it.themeSlug)
                                    )
                                }
                        }
                        is IntentLobby.ShowMorePagination -> {
                            createGameThemesNextState(isAuth, themeSlug, currentData)
                        }
                    }
                }.transformLatest {
                    // Resubscribing to the StateFlow re-emits its current id at once, so combine
                    // emits again after every intent, even when the selection has not changed.
                    emitAll(selectedGame)
                },
            repo.getFavoriteChangedGames()
        ) { selectedState, favoriteChanged ->
            if (currentData.isEmpty()) {
                GamesCollectionState.EmptyGames
            } else {
                GamesCollectionState.Data(
                    currentData.selectGame(selectedState).applyFavorites(favoriteChanged)
                )
            }
        }
    }

    /**
     * Only the CasinoGame whose id matches is flagged as selected; every other game is unflagged
     * and non-game items pass through unchanged.
     */
    private fun List<ICasinoGameMarker>.selectGame(gameId: String) =
        map {
            if (it is CasinoGame) it.copy(
                isSelected = gameId == it.gameId
            ) else it
        }

    private suspend fun createGameThemesInitState(
        isAuth: Boolean,
        themeSlug: String,
    ): List<ICasinoGameMarker> {
        val gamesList = repo
            .getGamesByTheme(isAuth, themeSlug, 0)
            .map {
                it.createGame(themeSlug)
            }
        return gamesList.let {
            // A full page suggests more games may exist, so a CasinoMoreAction is appended. A
            // shorter page ends the list without one.
            if (it.size >= GameCollectionsRepo.GAMES_WITH_THEME_SLUG_SIZE) {
                it + CasinoMoreAction(themeSlug)
            } else {
                it
            }
        }
    }

    private suspend fun createGameThemesNextState(
        isAuth: Boolean,
        themeSlug: String,
        items: List<ICasinoGameMarker>,
    ): List<ICasinoGameMarker> {
        // Removes the loading marker that ShowMoreLoading inserted.
        return items.toMutableList().apply {
            val lastIndex =
                indexOfLast { it is CasinoLoadingPaging }
            if (lastIndex >= 0) {
                removeAt(lastIndex)
            }
        }.let { prevList ->
            val pageOffcet = items.count { it is CasinoGame }
            val nextList = repo
                .getGamesByTheme(isAuth, themeSlug, pageOffcet)
                .map {
                    it.createGame(themeSlug)
                }
            prevList.apply {
                // New games go right after the last game of the previous pages
                val insertIndex = items.indexOfLast { it is CasinoGame } + 1
                addAll(
                    insertIndex,
                    nextList
                )
                // A "more" button follows the new games only when this page was full.
                if (nextList.size >= GameCollectionsRepo.GAMES_WITH_THEME_SLUG_SIZE) {
                    add(
                        insertIndex + nextList.size,
                        CasinoMoreAction(themeSlug)
                    )
                }
            }
        }
    }

    /**
     * Returns null when no theme has this slug.
     */
    override suspend fun getThemeTitle(themeSlug: String): String? =
        repo.getGameThemes().firstOrNull { it.slug == themeSlug }?.title

    override suspend fun loadMore(themeSlug: String) {
        paginationIntent.emit(
            IntentLobby.ShowMoreLoading(themeSlug)
        )
        paginationIntent.emit(
            IntentLobby.ShowMorePagination(themeSlug)
        )
    }

    /**
     * Non-game items are ignored. A game whose favorite flag is null sends nothing; otherwise the
     * repo receives the flag inverted.
     */
    override suspend fun favoriteClicked(game: ICasinoGameMarker) {
        if (game !is CasinoGame) return
        game.isFavorite?.let {
            repo.updateFavoriteState(
                game.gameId,
                !it
            )
        }
    }
}
