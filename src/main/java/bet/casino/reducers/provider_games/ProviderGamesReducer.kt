/*
 * Turns a provider's casino games into a stream of screen states that supports paging, selecting a
 * game and toggling favorites. getProviderGamesState rebuilds the screen whenever the language or
 * auth state changes. Each rebuild emits Loading and then the flow from createProviderGamesScreen.
 * That flow keeps the current list in a captured variable and updates it when paginationIntent,
 * favoriteGameStateChange, selectedGame or the repository's favorite stream emit. Loading more is
 * a two-step cycle: the "more" item becomes a loading item, then the next page is fetched and the
 * intent returns to Init.
 */
package bet.casino.reducers.provider_games

import bet.casino.R
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.EmptySearchObject
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.provider_games.ProviderGamesReducer.IntentLoadGames.Init
import bet.casino.reducers.provider_games.ProviderGamesReducer.IntentLoadGames.ShowMoreLoading
import bet.casino.reducers.provider_games.ProviderGamesReducer.IntentLoadGames.ShowMorePagination
import bet.casino.repo.provider_games.IProviderGamesRepo
import bet.casino.screens.provider_games.ProviderGamesState
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoGameEntity
import bet.source.auth.AuthStateManager
import bet.source.result.BaseResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class ProviderGamesReducer(
    private val repo: IProviderGamesRepo
) : IProviderGamesReducer {

    private val selectedGame: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Replay of one lets the Init emitted in createProviderGamesScreen reach the combine that
     * subscribes later. The extra buffer lets the pipeline emit its next intent from inside its
     * own map step without suspending on itself.
     */
    private val paginationIntent: MutableSharedFlow<IntentLoadGames> =
        MutableSharedFlow(1, extraBufferCapacity = 5)
    /**
     * Last game whose favorite flag was toggled here, or null when none has been toggled since the
     * last rebuild.
     */
    private val favoriteGameStateChange: MutableStateFlow<CasinoGame?> =
        MutableStateFlow(null)

    override fun getProviderGamesState(
        providerId: String,
        vendorIds: List<String>,
        providerName: String,
    ): Flow<ProviderGamesState> {
        // The language value is ignored and only restarts the pipeline. transformLatest cancels
        // the previous screen flow on each language or auth change, so only one screen flow runs
        // at a time.
        return LanguageAppContainer.languageFLow
            .combine(AuthStateManager.authState) { _, authState -> authState.currentState }
            .transformLatest { state ->
                emitAll(flow {
                    emit(ProviderGamesState.Loading)
                    emitAll(
                        createProviderGamesScreen(
                            vendorIds, providerName, isAuth = state != EUserState.NO_AUTH
                        )
                    )
                })

            }
            .onStart { emit(ProviderGamesState.Loading) }
            .catch {
                // Any upstream exception ends the flow after a single Error state; nothing retries
                // until the flow is collected again.
                FirebaseCrashlytics.getInstance().log("Casino error ProviderGamesReducer" + it.message)
                FirebaseCrashlytics.getInstance().recordException(it)
                emit(ProviderGamesState.Error(it.processErrorAsFormatted()))
            }
    }

    override suspend fun loadMore() {
        // Uses the same slug that every item in this reducer carries, so it matches the
        // CasinoMoreAction appended by getGamesByVendors.
        paginationIntent.emit(ShowMoreLoading(CATEGORY_SLUG))
    }

    override fun selectGame(gameId: String) {
        selectedGame.value = gameId
    }

    /**
     * Ignores non-game items and games whose favorite flag is null. The repository receives the
     * negated flag, so a game with isFavorite false is sent true. Only a Success whose data is
     * true pushes a copy with the flag flipped, and the combine in createProviderGamesScreen then
     * applies that copy to the stored list.
     */
    override suspend fun favoriteClicked(game: ICasinoGameMarker) {
        if (game !is CasinoGame) return
        val isSuccess = if (game.isFavorite == null) return else repo.updateFavoriteState(
            gameId = game.gameId, game.isFavorite == false
        )
        if (isSuccess is BaseResult.Success && isSuccess.data) {
            favoriteGameStateChange.value =
                game.copy(isFavorite = game.isFavorite != true)
        }
    }

    //Private

    private suspend fun createProviderGamesScreen(
        vendors: List<String>,
        providerName: String,
        isAuth: Boolean,
    ): Flow<ProviderGamesState> {
        var finalProviderName = providerName

        // Resets all shared state for a fresh screen: Init makes the first pass show the list
        // unchanged, and stale selection and favorite changes are cleared.
        paginationIntent.emit(Init)
        selectedGame.emit("")
        favoriteGameStateChange.value = null

        // Fetched once per rebuild before the flow is returned. Later steps reassign this variable
        // from inside the lambdas instead of passing the list downstream.
        var currentSearchData: List<ICasinoGameMarker> = getGamesByVendors(vendors, isAuth)

        return paginationIntent
            .combine(favoriteGameStateChange) { intentLoad, game ->
                currentSearchData = currentSearchData.map {
                    if (it is CasinoGame) {
                        finalProviderName = it.vendorName
                        if (it.gameId == game?.gameId) {
                            it.copy(
                                isFavorite = game.isFavorite,
                            )
                        } else {
                            it
                        }
                    } else it
                }
                // Only the intent moves downstream; the list change happened as a side effect
                // above.
                intentLoad
            }
            .map { intentLoad ->
                currentSearchData = when (intentLoad) {
                    is Init -> {
                        currentSearchData
                    }

                    is ShowMorePagination -> {
                        // Resets the intent before fetching, so the replayed value does not
                        // trigger the same page fetch again.
                        paginationIntent.emit(Init)
                        getGamesByVendorsNext(currentSearchData, vendors, isAuth)
                    }

                    is ShowMoreLoading -> {
                        // For example, with 12 games and a more action at index 12, index 12
                        // becomes a loading item. Emitting ShowMorePagination then makes the next
                        // pass fetch the following page.
                        val loadPagingActionIndex =
                            currentSearchData.indexOfLast { it is CasinoMoreAction && it.categorySlug == intentLoad.slug }
                        paginationIntent.emit(ShowMorePagination(""))
                        currentSearchData.toMutableList().apply {
                            if (loadPagingActionIndex >= 0) {
                                this[loadPagingActionIndex] = CasinoLoadingPaging(intentLoad.slug)
                            }
                        }
                    }

                    else -> {
                        currentSearchData
                    }
                }
            }
            .transformLatest {
                // Switching to selectedGame re-emits its current value after each list update.
                // That re-emission drives the final combine that reads currentSearchData.
                emitAll(selectedGame)
            }
            .combine(repo.getFavoriteChangedGames()) { selectedGameId, list ->
                val favoriteList = currentSearchData.selectGame(selectedGameId).applyFavorites(list)
                // An empty result, including a failed first load, is shown as a single
                // empty-search placeholder.
                val list = favoriteList.ifEmpty {
                    listOf(EmptySearchObject(R.string.casino_provider_games_empty))
                }
                ProviderGamesState.Data(
                    games = list,
                    providerName = finalProviderName
                )
            }

    }

    /**
     * Marks only the game with a matching id as selected and clears the flag on every other game.
     */
    private fun List<ICasinoGameMarker>.selectGame(gameId: String): List<ICasinoGameMarker> {
        return this.map { obj ->
            if (obj is CasinoGame) {
                obj.copy(isSelected = obj.gameId == gameId)
            } else obj
        }
    }

    /**
     * The first pair whose id matches sets the flag; games without a pair keep their own value.
     */
    private fun List<ICasinoGameMarker>.applyFavorites(list: List<Pair<String, Boolean>>): List<ICasinoGameMarker> {
        return map { obj ->
            when (obj) {
                is CasinoGame -> {
                    list.find { it.first == obj.gameId }?.let {
                        obj.copy(isFavorite = it.second)
                    } ?: obj
                }

                else -> obj
            }
        }
    }

    private suspend fun getGamesByVendors(
        vendors: List<String>,
        isAuth: Boolean,
    ): List<ICasinoGameMarker> {
        val offset = 0
        return repo
            .getProviderGames(
                offset,
                BASE_SIZE_REQUEST_GAME,
                vendors,
                isAuth,
            )
            .mapToData(
                { pack ->
                    pack
                        .games
                        .map {
                            it.toCasinoGame(CATEGORY_SLUG)
                        }.let { list ->
                            if (list.size == BASE_SIZE_REQUEST_GAME) {
                                list + CasinoMoreAction(CATEGORY_SLUG)
                            } else list
                        }
                },
                { emptyList() }
            )
    }

    private suspend fun getGamesByVendorsNext(
        items: List<ICasinoGameMarker>,
        vendors: List<String>,
        isAuth: Boolean,
    ): List<ICasinoGameMarker> {
        val list = items.toMutableList()

        // Drops the loading item that ShowMoreLoading placed after the games.
        var loadPagingActionIndex =
            items.indexOfLast { it is CasinoLoadingPaging }
        if (loadPagingActionIndex >= 0) {
            list.removeAt(loadPagingActionIndex)
        }
        // The offset is the number of games already shown; for example, 12 games request 24
        // starting at 12.
        val offset = items.count { i -> i is CasinoGame }
        val games = repo
            .getProviderGames(
                offset,
                PAGING_SIZE_REQUEST_GAME,
                vendors,
                isAuth,
            )
            .mapToData(
                { pack ->
                    pack
                        .games
                        .map {
                            it.toCasinoGame(CATEGORY_SLUG)
                        }
                },
                { emptyList() }
            )

        // The index comes from the unmodified items, which is still valid because the removed
        // loading item sat after the last game. In the example, the new games are inserted at 12
        // and a following more action goes at 36.
        loadPagingActionIndex =
            items.indexOfLast { it is CasinoGame }
        val offsetToLoadMore = loadPagingActionIndex + 1
        list.addAll(offsetToLoadMore, games)



        // Only a full page of 24 keeps paging available.
        if (games.size >= PAGING_SIZE_REQUEST_GAME) {
            list.add(
                offsetToLoadMore + games.size,
                CasinoMoreAction(CATEGORY_SLUG)
            )
        }
        return list
    }

    /**
     * Tags each game with the given slug so the more-action lookup and intents stay consistent.
     */
    private fun CasinoGameEntity.toCasinoGame(categorySlug: String): CasinoGame {
        return CasinoGame(
            this.id,
            categorySlug,
            this.isSupportDemo,
            this.vendorName,
            this.vendorImageUrl,
            this.image,
            this.title,
            this.isFavorite,
            false,
        )
    }

    /**
     * Init shows the list as it is, ShowMoreLoading swaps in the loading item, and
     * ShowMorePagination fetches and appends the next page.
     */
    sealed class IntentLoadGames {
        object Init : IntentLoadGames()
        data class ShowMorePagination(val slug: String) : IntentLoadGames()
        data class ShowMoreLoading(val slug: String) : IntentLoadGames()
    }

    companion object {
        private const val BASE_SIZE_REQUEST_GAME = 12
        private const val PAGING_SIZE_REQUEST_GAME = 24
        private const val CATEGORY_SLUG = ""
    }

}
