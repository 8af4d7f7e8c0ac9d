/*
 * Builds the casino search screen as one state flow, and handles the screen's actions by updating
 * the flows that feed it. searchState reloads popular games and providers whenever language, auth
 * state or categories change, and rebuilds the result list whenever the query changes. It then
 * overlays the selected game, the search history (only while the input is focused) and the auth
 * state. createSearchScreen keeps one mutable games list per query, which tab clicks, paging
 * intents and favorite changes rewrite in turn. Paging runs in two steps through paginationIntent:
 * loadMore emits ShowMoreLoading, which swaps a More button for a loading item and then emits
 * ShowMorePagination to fetch the page.
 */
package bet.casino.reducers.search

import bet.casino.R
import bet.casino.data.ECasinoCategories
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTitle
import bet.casino.data.games.CasinoGameTitleSimple
import bet.casino.data.games.CasinoGamesPackScrollable
import bet.casino.data.games.CasinoGamesPackSnapped
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.CasinoProvidersPack
import bet.casino.data.games.EmptySearchObject
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.repo.search.ISearchRepo
import bet.casino.screens.search.CasinoSearchState
import bet.casino.screens.search.ECasinoSearchTab
import bet.core.filterOnlyLatinAndDigitText
import bet.core.isOnlyLatinText
import bet.core.removeSpace
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.source.auth.AuthStateManager
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CasinoSearchReducer(
    internal val repo: ISearchRepo
) : ICasinoSearchReducer {

    /**
     * Game id marked as selected; selectGame applies it to every emitted state, so a new id needs
     * no reload.
     */
    internal val selectedGame = MutableStateFlow("")
    /**
     * Replay of 1 lets a freshly started combine in createSearchScreen see the Init emitted just
     * before it. The extra buffer of 5 lets emits proceed without suspending while collectors are
     * busy.
     */
    internal val paginationIntent = MutableSharedFlow<IntentLoadGames>(1, 5)
    /**
     * Last game whose favorite flag was toggled here; createSearchScreen patches it into its list
     * and resets it to null for each new query.
     */
    private val favoriteGameStateChange = MutableStateFlow<CasinoGame?>(null)
    /**
     * Every new value restarts createSearchScreen through flatMapLatest, dropping the previous
     * query's list and paging progress.
     */
    internal val query = MutableStateFlow("")
    internal val tab = MutableStateFlow(ECasinoSearchTab.Games)
    internal val inputFocus = MutableStateFlow(false)

    sealed class IntentLoadGames {
        data class ShowMorePagination(val slug: String) : IntentLoadGames()
        data class ShowMoreLoading(val slug: String) : IntentLoadGames()
        object Init : IntentLoadGames()
    }

    /**
     * Carries the per-emission user values from the inner combine to the final map.
     */
    inner class UserStateData(
        val selectedGameId: String,
        val queryHistory: List<String>,
        val userAuthState: EUserState
    )

    override val searchState: Flow<CasinoSearchState> =
        combine(
            LanguageAppContainer.languageFLow,
            AuthStateManager.authState,
            repo.getGameCategories()
        ) { _, authState, categories ->
            authState.currentState to categories.orEmpty()
        }.flatMapLatest { (authState, categories) ->
            val isAuth = authState != EUserState.NO_AUTH
            // Popular games and providers are loaded once per language, auth or category change
            // and reused for every query, not fetched per keystroke.
            val popularGames = getPopularGames(categories, authState)
            val providers = repo.getProviders()
            combine(
                query.flatMapLatest { createSearchScreen(it, popularGames, providers, isAuth) },
                selectedGame,
                repo.getSearchHistoryFlow(),
                inputFocus
            ) { state, selectedGameId, history, focus ->
                // the query history is shown only while the search input is focused
                state to UserStateData(
                    selectedGameId = selectedGameId,
                    queryHistory = if (focus) history else emptyList(),
                    userAuthState = authState
                )
            }
        }.map { (state, userState) ->
            state.copy(
                searchGamesResults = selectGame(state.searchGamesResults, userState.selectedGameId),
                recentlyQuery = userState.queryHistory,
                userAuthState = userState.userAuthState
            ) as CasinoSearchState
        }.onStart {
            // Loading is emitted before the repositories answer, so the screen has a state
            // immediately.
            emit(CasinoSearchState.Loading)
        }.catch {
            // Any failure in the pipeline ends it with an error state.
            emit(CasinoSearchState.Error(it.processErrorAsFormatted()))
        }

    override fun setQuery(query: String) {
        // Clearing the query also returns to the Games tab. The tab is set before the query so the
        // new search screen starts on it.
        if (query.isEmpty()) {
            tab.value = ECasinoSearchTab.Games
        }
        this.query.value = query
    }

    /**
     * Only starts the two-step paging cycle; createSearchScreen does the loading for the current
     * query.
     */
    override suspend fun loadMore(slug: String) {
        paginationIntent.emit(IntentLoadGames.ShowMoreLoading(slug))
    }

    override fun selectGame(gameId: String) {
        selectedGame.value = gameId
    }

    override fun tabClicked(tab: ECasinoSearchTab) {
        this.tab.value = tab
    }

    override suspend fun favoriteClicked(game: ICasinoGameMarker) {
        // Only real games can be toggled, and only when their favorite flag is known.
        if (game !is CasinoGame) return

        if (game.isFavorite == null) return

        val result = repo.updateFavoriteState(game.gameId, !game.isFavorite)
        // The local list is updated only if the call succeeded and returned true; otherwise the
        // shown state stays unchanged.
        if (result is BaseResult.Success && result.data) {
            favoriteGameStateChange.value = game.copy(
                isFavorite = !game.isFavorite
            )
        }
    }

    internal suspend fun createSearchScreen(
        query: String,
        popular: List<ICasinoGameMarker>,
        providers: List<CasinoProvider>,
        isAuth: Boolean
    ): Flow<CasinoSearchState.Data> {
        // True for the first emission and after each tab click; reset once a state has been built.
        var scrollToTop = true
        // Replaces any paging intent replayed from the previous query. It also gives the combine
        // below the paginationIntent value it needs before it can emit at all.
        paginationIntent.emit(IntentLoadGames.Init)
        favoriteGameStateChange.value = null
        val searchData = getFirstPageQueryData(query, popular, providers, isAuth)
        // Shared by all the lambdas below. Each stage reads and rewrites it, so paging, favorite
        // and repository changes accumulate instead of replacing one another.
        var games: List<ICasinoGameMarker> = searchData.first
        val providersData = getProvidersFilterByQuery(query, providers)
        return combine(

            tab.onEach {
                scrollToTop = true
            },

            paginationIntent,

            favoriteGameStateChange.map { favoriteGame ->
                if (favoriteGame != null) {
                    // Only the matching CasinoGame changes; titles, packs and paging items pass
                    // through untouched.
                    games = games.map { item ->
                        if (item is CasinoGame && item.gameId == favoriteGame.gameId) {
                            item.copy(isFavorite = favoriteGame.isFavorite)
                        } else {
                            item
                        }
                    }
                }
                games
            }
        ) { activeTab, pagingIntent, _ ->
            // the next page is requested only while its loading item is still shown
            if (pagingIntent is IntentLoadGames.ShowMorePagination &&
                games.any { it is CasinoLoadingPaging && it.slug == pagingIntent.slug }
            ) {
                // The slug check ignores a replayed ShowMorePagination whose loading item is
                // already gone, so the same page is not fetched twice.
                games = getGamesBySlug(games, pagingIntent.slug, query, isAuth)
            }
            activeTab to pagingIntent
        }.flatMapLatest { (activeTab, pagingIntent) ->
            flow {
                // The loading item is emitted first, so the UI shows it before the next-page
                // request. The emitted ShowMorePagination then reaches the combine above, which
                // fetches the page.
                if (pagingIntent is IntentLoadGames.ShowMoreLoading) {
                    // replace the "more" button by a loading item, then request the next page
                    games = games.map { item ->
                        if (item is CasinoMoreAction && item.categorySlug == pagingIntent.slug) {
                            CasinoLoadingPaging(pagingIntent.slug)
                        } else {
                            item
                        }
                    }
                    emit(activeTab to games)
                    paginationIntent.emit(IntentLoadGames.ShowMorePagination(pagingIntent.slug))
                } else {
                    emit(activeTab to games)
                }
            }
        }.combine(repo.getFavoriteChangedGames()) { (activeTab, items), favorites ->
            val isGamesTab = activeTab == ECasinoSearchTab.Games
            // Repository favorite changes are merged only on the Games tab. On other tabs the list
            // is shown as it is.
            if (isGamesTab) {
                games = applyFavorites(items, favorites)
            }

            // recentlyQuery and userAuthState are overwritten by the map in searchState.
            // searchGamesCount is the total reported for the first search page, not the list size.
            val state = CasinoSearchState.Data(
                query = query,
                searchGamesResults = games,
                searchGamesCount = searchData.second,
                searchProvidersCount = providersData.filterIsInstance<CasinoProvider>().size,
                searchProvidersResults = providersData,
                recentlyQuery = emptyList(),
                searchTab = activeTab,
                scrollToTop = scrollToTop,
                userAuthState = EUserState.NO_AUTH
            )
            scrollToTop = false
            state
        }
    }

    override suspend fun deleteHistory(history: String) {
        repo.deleteHistory(history)
    }

    override suspend fun saveHistory(history: String) {
        // Invalid queries are never stored; valid ones are stored after
        // filterOnlyLatinAndDigitText.
        if (!history.isCorrectQuery()) return
        repo.saveHistory(history.filterOnlyLatinAndDigitText())
    }

    override fun inputFocusChanged(focus: Boolean) {
        inputFocus.value = focus
    }

    /**
     * Marks every game whose id matches and clears the flag on all others. A list with no match
     * ends up with nothing selected.
     */
    internal fun selectGame(items: List<ICasinoGameMarker>, gameId: String): List<ICasinoGameMarker> =
        items.map { item ->
            when (item) {
                is CasinoGame -> item.copy(isSelected = item.gameId == gameId)
                else -> item
            }
    }

    /**
     * Uses the first pair whose id matches a game. Games without a pair keep their current flag.
     */
    internal fun applyFavorites(items: List<ICasinoGameMarker>, favorites: List<Pair<String, Boolean>>) =
        items.map { item ->
            when (item) {
                is CasinoGame -> {
                    val favorite = favorites.find { it.first == item.gameId }
                    if (favorite == null) item
                    else item.copy(isFavorite = favorite.second)
                }
                else -> item
            }
    }

    private suspend fun getFirstPageQueryData(
        query: String,
        popular: List<ICasinoGameMarker>,
        providers: List<CasinoProvider>,
        isAuth: Boolean
    ): Pair<List<ICasinoGameMarker>, Int> {
        // Uses the raw query with spaces removed, while the length checks below use the raw
        // length. So " a b " has length 5 but is only "ab" after trimming, fails isCorrectQuery
        // and yields an EmptySearchObject.
        val isLatinQuery = query.removeSpace().isOnlyLatinText()
        // Queries of up to 2 characters give no result items. Longer invalid ones, such as
        // non-Latin text, give an empty-search item with count 0.
        val searchResult: Pair<List<ICasinoGameMarker>, Int> = if (!query.isCorrectQuery()) {
            if (!query.isCorrectQuery() && query.length > 2) {
                listOf(EmptySearchObject(R.string.casino_empty_search_description)) to 0
            } else {
                emptyList<ICasinoGameMarker>() to 0
            }
        } else {
            getGamesByQuery(query, isAuth)
        }

        // With no result items, only providers and popular games are shown. A valid Latin query
        // drops the providers pack. For "slot" the order is results then popular; a 3-letter
        // non-Latin query keeps results, providers, popular.
        val items = when {
            searchResult.first.isEmpty() -> getDefaultProvidersPack(providers) + popular
            query.length > 2 && isLatinQuery -> searchResult.first + popular
            else -> searchResult.first + getDefaultProvidersPack(providers) + popular
        }
        return items to searchResult.second
    }

    private fun getProvidersFilterByQuery(query: String, providers: List<CasinoProvider>): List<ICasinoGameMarker> {
        // If no provider name matches, the list holds one empty-search item. searchProvidersCount
        // counts only CasinoProvider items, so it is 0 then.
        val filtered = providers.filter { it.name.contains(query, ignoreCase = true) }
        return if (filtered.isEmpty()) {
            listOf(EmptySearchObject(R.string.casino_empty_search_description))
        } else {
            filtered
        }
    }

    private suspend fun getGamesByQuery(query: String, isAuth: Boolean): Pair<List<ICasinoGameMarker>, Int> {
        val pack = repo.getGames(
            query = query,
            offset = 0,
            limit = BASE_SIZE_REQUEST_GAME,
            isAuth = isAuth
        )
        // A query with no games gets the empty-search item and a count of 0.
        if (pack.games.isEmpty()) {
            return listOf(EmptySearchObject(R.string.casino_empty_search_description)) to 0
        }
        val items = mutableListOf<ICasinoGameMarker>()
        for (game in pack.games) {
            items.add(game.createGame(CATEGORY_SEARCH_SLUG))
        }
        // A full first page of 9 implies more may exist, so a More button is appended under the
        // search slug. Fewer than 9 means the list is complete.
        if (items.size == BASE_SIZE_REQUEST_GAME) {
            items.add(CasinoMoreAction(CATEGORY_SEARCH_SLUG))
        }
        // pack.count is the total reported by the repository, not the number of items here.
        return items to pack.count
    }

    internal suspend fun getPopularGames(
        categories: List<CasinoCategoryEntity>,
        userState: EUserState
    ): List<ICasinoGameMarker> {
        // Always uses POPULAR, so the section's shape depends on which branch of createGameSection
        // matches it.
        val category = ECasinoCategories.POPULAR
        val pack = repo.getGames(
            category.slug,
            offset = 0,
            limit = BASE_SIZE_REQUEST_GAME,
            isAuth = userState != EUserState.NO_AUTH
        )
        return createGameSection(category, pack, categories)
    }

    private fun createGameSection(
        category: ECasinoCategories,
        game: CasinoGamesPackEntity,
        categories: List<CasinoCategoryEntity>
    ): List<ICasinoGameMarker> {
        val items = arrayListOf<ICasinoGameMarker>()
        // BOMBSHELL and FEATURE_SLOTS get a simple title and one horizontal pack. Any other
        // category gets a full title, its games as single items and a trailing More button.
        when (category) {
            ECasinoCategories.BOMBSHELL -> {
                items.add(CasinoGameTitleSimple(R.string.casino_category_bombshell, category.slug))
                items.add(CasinoGamesPackScrollable(category.slug, game.games.map { it.createGame(category.slug) }))
            }
            ECasinoCategories.FEATURE_SLOTS -> {
                items.add(CasinoGameTitleSimple(R.string.casino_category_feature_slots, category.slug))
                items.add(CasinoGamesPackSnapped(category.slug, game.games.map { it.createGame(category.slug) }))
            }
            else -> {
                // The title comes from the loaded categories by slug and is null when no category
                // matches.
                val title = categories.firstOrNull { it.slug == category.slug }?.title
                items.add(CasinoGameTitle(title, null, category.slug, game.count, false, category.icon))
                for (entity in game.games) {
                    items.add(entity.createGame(category.slug))
                }
                // Appended regardless of the page size, unlike the search list.
                items.add(CasinoMoreAction(category.slug))
            }
        }
        return items
    }

    internal suspend fun getGamesBySlug(
        items: List<ICasinoGameMarker>,
        slug: String,
        query: String,
        isAuth: Boolean
    ): List<ICasinoGameMarker> {
        val result = items.toMutableList()
        // The loading item that started this request is removed before the new games are added.
        val loadingIndex = items.indexOfLast { it is CasinoLoadingPaging && it.slug == slug }
        if (loadingIndex >= 0) {
            result.removeAt(loadingIndex)
        }
        // Games already shown for the slug serve as the offset. For example, 9 search games give
        // offset 9 with a limit of 24.
        val loadedCount = items.count { it is CasinoGame && it.categorySlug == slug }

        // search results are paged by query, categories by slug
        val pack = repo.getGames(
            if (slug == CATEGORY_SEARCH_SLUG) null else slug,
            if (slug == CATEGORY_SEARCH_SLUG) query else null,
            loadedCount,
            PAGING_SIZE_REQUEST_GAME,
            isAuth
        )
        val newGames = pack.games.map { it.createGame(slug) }
        // The index comes from the unmodified list. It stays valid in result because the removed
        // loading item sits after the slug's games, where the More button was. With 9 games, new
        // ones go in from index 9.
        val insertIndex = items.indexOfLast { it is CasinoGame && it.categorySlug == slug } + 1
        result.addAll(insertIndex, newGames)
        // A full page of 24 adds a new More button right after the inserted games, so the cycle
        // can repeat. A shorter page ends paging for that slug.
        if (newGames.size >= PAGING_SIZE_REQUEST_GAME) {
            result.add(insertIndex + newGames.size, CasinoMoreAction(slug))
        }
        return result
    }

    /**
     * Each entity is turned into a CasinoGame tagged with the slug whose paging and favorite
     * updates it belongs to.
     */
    private fun CasinoGameEntity.createGame(categorySlug: String): CasinoGame =
        CasinoGame(
            id,
            categorySlug,
            isSupportDemo,
            vendorName,
            vendorImageUrl,
            image,
            title,
            isFavorite,
            false
        )

    internal fun getDefaultProvidersPack(
        providers: List<CasinoProvider>,
        isPopular: Boolean = false
    ): List<ICasinoGameMarker> {
        // The same title-plus-pack pair serves both a popular section and a providers section,
        // chosen by the flag.
        val titleRes = if (isPopular) R.string.casino_popular else R.string.casino_providers
        val iconRes = if (isPopular) R.drawable.ic_casino_popular else R.drawable.ic_providers
        return listOf(
            CasinoGameTitle(null, titleRes, "", 0, false, iconRes),
            CasinoProvidersPack(CasinoProvider.getDefaultProviders(providers), isPopular)
        )
    }

    // drops the leading providers title and pack
    internal fun clearDefaultProvidersPack(data: List<ICasinoGameMarker>): List<ICasinoGameMarker> =
        if (data.getOrNull(1) is CasinoProvidersPack) data.subList(2, data.size) else data

    /**
     * Spaces are ignored, so "a b c" counts as "abc" and passes. At least 3 Latin letters are
     * needed.
     */
    internal fun String.isCorrectQuery(): Boolean {
        val text = removeSpace()
        return text.length > 2 && text.isOnlyLatinText()
    }

    companion object {
        /**
         * Size of the first page, both for search and for the popular section.
         */
        private const val BASE_SIZE_REQUEST_GAME = 9
        /**
         * Size of every later page. A page this size or larger adds another More button.
         */
        private const val PAGING_SIZE_REQUEST_GAME = 24
        /**
         * Slug given to search-result games, used by getGamesBySlug to page by query instead of by
         * category.
         */
        private const val CATEGORY_SEARCH_SLUG = ""
    }

}
