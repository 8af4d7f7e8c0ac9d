/*
 * Builds the casino lobby screen state as a Flow, reloading lobby data when the app language or
 * auth state changes and switching between a sectioned lobby and a single-category game list by
 * the selected category slug. Three shared streams drive it: categorySlug picks the screen,
 * paginationIntent carries intents to load the next lobby section or page a section's show-more,
 * and selectedGame marks the chosen game. Each screen builder fetches its first games, resets the
 * selection, emits MainPagination into the replaying intent flow, then folds later intents into a
 * growing item list. That list gets the selection and the repository's favorite toggles before
 * being wrapped in LobbyCasinoState.Data.
 */
package bet.casino.reducers

import bet.casino.R
import bet.casino.data.ECasinoCategories
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.CasinoGameTitle
import bet.casino.data.games.CasinoGameTitleSimple
import bet.casino.data.games.CasinoGamesPackScrollable
import bet.casino.data.games.CasinoGamesPackSnapped
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.CasinoProvidersPack
import bet.casino.data.games.CasinoRandomizer
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.repo.ILobbyRepo
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core_models.BalanceDataCore
import bet.core_models.auth.EUserState
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.source.AuthServiceContainer
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class LobbyInteractor constructor(
    internal val repo: ILobbyRepo
) : ILobbyInteractor {
    /**
     * An empty slug means the lobby screen and any other value is a category slug; as a StateFlow,
     * re-emitting the current value does not restart createGameState.
     */
    private val categorySlug = MutableStateFlow("")
    /**
     * Id of the game to mark selected; both screen builders reset it to empty.
     */
    internal val selectedGame = MutableStateFlow("")
    /**
     * A replay of 1 lets the screen builders emit an intent before collecting and still receive
     * it; the 5 extra buffer slots absorb queued emits such as loadMore's pair while the collector
     * is busy.
     */
    private val paginationIntent =
        MutableSharedFlow<IntentLobby>(1, 5)

    override fun getLobbyState(startFilter: String?): Flow<LobbyCasinoState> {
        // A null filter keeps the slug already held; tryEmit on a MutableStateFlow always
        // succeeds, so no suspension is needed.
        if (startFilter != null) {
            categorySlug.tryEmit(startFilter)
        }
        // A new language cancels the running load and calls emitLobbyDataOnLanguage again; the
        // later flatMapLatest likewise drops the old game-state flow whenever lobby data or auth
        // state change.
        return LanguageAppContainer.languageFLow.flatMapLatest { language ->
            flow { emitLobbyDataOnLanguage(this, language) }
        }.combine(AuthStateManager.authState) { lobbyData, auth ->
            repo.clearFavoriteCache()
            // The favorite cache is cleared on every new combination of lobby data and auth state,
            // before the game state is rebuilt from these inputs.
            InitLobbyData(lobbyData.first, lobbyData.second, lobbyData.third, auth.currentState)
        }.flatMapLatest { data ->
            createGameState(
                data.categories,
                data.providers,
                data.collections,
                data.userState
            )
        }.onStart {
            // onStart runs once per collection, so Loading appears before the first state and not
            // again on later reloads.
            emit(LobbyCasinoState.Loading)
        }.catch {
            // An exception upstream ends the flow with one Error state; language or auth changes
            // after that are no longer observed.
            emit(LobbyCasinoState.Error(it.processErrorAsFormatted()))
        }
    }

    override fun getBalanceData(): Flow<BalanceDataCore?> {
        return AuthServiceContainer.userBalance
    }

    override suspend fun selectNewCategory(slug: String) {
        categorySlug.emit(slug)
    }

    override suspend fun loadNextCategory() {
        // In category mode this intent changes nothing, since createGameCategories maps it to
        // Unit.
        paginationIntent.emit(IntentLobby.MainPagination)
    }

    override suspend fun loadMore(slug: String) {
        // Order matters: ShowMoreLoading swaps the section's CasinoMoreAction for a
        // CasinoLoadingPaging, and ShowMorePagination then needs that placeholder to know where to
        // insert the fetched page.
        paginationIntent.emit(IntentLobby.ShowMoreLoading(slug))
        paginationIntent.emit(IntentLobby.ShowMorePagination(slug))
    }

    override suspend fun selectGame(gameId: String) {
        selectedGame.emit(gameId)
    }

    override fun getAppLanguage(): Flow<ELanguages> {
        return repo.getAppLanguage()
    }

    /**
     * Only a CasinoGame with a known favorite flag is toggled; the screen shows the change through
     * getFavoriteChangedGames in the screen builders, not by editing items here.
     */
    override suspend fun favoriteClicked(game: ICasinoGameMarker) {
        if (game is CasinoGame) {
            val favorite = game.isFavorite
            if (favorite != null) {
                repo.updateFavoriteState(game.gameId, !favorite)
            }
        }
    }

    /**
     * Banners are refetched for the current language whenever auth state, language or the
     * betting-init flag emits; the other two values act only as triggers.
     */
    override suspend fun getCasinoBanners(): Flow<List<ITopBannerMarker>> {
        return combine(
            AuthStateManager.authState,
            LanguageAppContainer.languageFLow,
            AuthStateManager.bettingInitFinish
        ) { _, languages, _ ->
            repo.getCasinoBanners(languages)
        }.onStart {
            // combine waits for all three sources to emit, so an empty list is sent first to give
            // collectors a value at once.
            emit(emptyList())
        }
    }

    internal fun createGameState(
        categories: List<CasinoCategoryEntity>,
        providers: List<CasinoProvider>,
        collections: List<CasinoGameTheme>,
        userState: EUserState
    ): Flow<LobbyCasinoState> {
        // Switching slug cancels the previous screen's flow; both branches share paginationIntent
        // and selectedGame.
        return categorySlug.flatMapLatest { category ->
            if (category.isEmpty()) {
                createLobbyScreen(
                    categories,
                    category,
                    providers,
                    collections,
                    userState
                )
            } else {
                createGameCategories(categories, category, userState)
            }
        }
    }

    internal suspend fun createLobbyScreen(
        categories: List<CasinoCategoryEntity>,
        selectedCategory: String,
        providers: List<CasinoProvider>,
        collections: List<CasinoGameTheme>,
        userState: EUserState
    ): Flow<LobbyCasinoState> {
        // Offset 0 is POPULAR, fetched eagerly; paginationIndex tracks the last section index
        // appended.
        var games = getGamesForLobby(0, categories, providers, collections, userState)
        var paginationIndex = 0
        // Replayed to the collector below, which loads the next lobby section.
        paginationIntent.emit(IntentLobby.MainPagination)
        // Resetting the selection here, like the MainPagination emit above, replaces any value a
        // previous screen left in these replaying flows.
        selectedGame.emit("")
        // The randomizer lands between the first section and NEW, because NEW is appended only
        // when the replayed intent reaches the map below.
        if (repo.isRandomGamesEnabled()) {
            games += CasinoRandomizer
        }
        return paginationIntent.map { intent ->
            when (intent) {
                is IntentLobby.MainPagination -> {
                    // Example: the replayed intent raises the index to 1 and appends NEW; later
                    // calls go on through PROVIDERS and COLLECTIONS up to index 9, after which
                    // getOrNull yields an empty list and nothing is added.
                    paginationIndex++
                    val gamesForLobby = getGamesForLobby(
                        paginationIndex,
                        categories,
                        providers,
                        collections,
                        userState
                    )
                    games += gamesForLobby
                }

                is IntentLobby.ShowMoreLoading -> {
                    // Only the CasinoMoreAction whose itemId equals the slug becomes a
                    // placeholder; a section without one is left unchanged.
                    games = games.map {
                        if (it is CasinoMoreAction && it.itemId == intent.slug) {
                            CasinoLoadingPaging(intent.slug)
                        } else {
                            it
                        }
                    }
                }

                is IntentLobby.ShowMorePagination -> {
                    games = getGamesBySlug(games, intent.slug, userState)
                }
            }
            // games is a var captured by the lambda, so it carries the running list from one
            // intent to the next.
            games
        }.flatMapLatest { items ->
            selectedGame.map { gameId -> selectGame(items, gameId) }
        }.combine(repo.getFavoriteChangedGames()) { items, changedGames ->
            val changedIds = changedGames.map { it.first }
            // A game listed as changed shows the opposite of its loaded favorite flag; a null flag
            // stays null.
            val content = items.map { item ->
                if (item is CasinoGame && changedIds.contains(item.gameId)) {
                    item.copy(isFavorite = item.isFavorite?.not())
                } else {
                    item
                }
            }
            // Pagination state is read from the current games var, not from the decorated items.
            LobbyCasinoState.Data(
                categories,
                content,
                getPaginationState(games),
                selectedCategory,
                repo.casinoQuestsEnabled()
            )
        }
    }

    /**
     * Returns copies in which only CasinoGame entries whose id equals gameId are marked selected
     * and all others are cleared; other markers pass through as they are, so an id that matches no
     * game clears every selection.
     */
    internal fun selectGame(
        items: List<ICasinoGameMarker>,
        gameId: String
    ): List<ICasinoGameMarker> {
        return items.map { entity ->
            if (entity is CasinoGame) {
                entity.copy(isSelected = entity.gameId == gameId)
            } else {
                entity
            }
        }
    }

    /**
     * Decides whether the lobby can load another section from its last item: an empty list gives
     * NEXT, and COMPLETE comes only when that item belongs to the final LOBBY_SCREEN_CATEGORIES
     * entry, by category slug or itemId for a game and by itemId for any other marker. For
     * example, once INSTA_GAMES is appended, its trailing CasinoMoreAction, matched by itemId as
     * the show-more step also does, gives COMPLETE.
     */
    internal fun getPaginationState(
        items: List<ICasinoGameMarker>
    ): EStatusPagination {
        return when (val last = items.lastOrNull()) {
            null -> {
                EStatusPagination.NEXT
            }

            is CasinoGame -> {
                when {
                    last.categorySlug == LOBBY_SCREEN_CATEGORIES.last().slug -> EStatusPagination.COMPLETE
                    last.itemId == LOBBY_SCREEN_CATEGORIES.last().slug -> EStatusPagination.COMPLETE
                    else -> EStatusPagination.NEXT
                }
            }

            else -> {
                when (last.itemId) {
                    LOBBY_SCREEN_CATEGORIES.last().slug -> EStatusPagination.COMPLETE
                    else -> EStatusPagination.NEXT
                }
            }
        }
    }

    /**
     * Builds the items for the lobby section at offset, or an empty list past the end of
     * LOBBY_SCREEN_CATEGORIES. Providers and collections come from the preloaded lists; other
     * sections fetch their first BASE_SIZE_REQUEST_GAME games, treating any state but NO_AUTH as
     * authorised.
     */
    internal suspend fun getGamesForLobby(
        offset: Int,
        categories: List<CasinoCategoryEntity>,
        providers: List<CasinoProvider>,
        collections: List<CasinoGameTheme>,
        userState: EUserState
    ): List<ICasinoGameMarker> {
        val isAuth = userState != EUserState.NO_AUTH
        val category = LOBBY_SCREEN_CATEGORIES.getOrNull(offset) ?: return listOf()
        return when (category) {
            ECasinoCategories.PROVIDERS -> {
                getDefaultProvidersPack(providers)
            }

            ECasinoCategories.COLLECTIONS -> {
                getCollectionsPack(isAuth, collections)
            }

            else -> {
                val pack =
                    repo.getGames(category.slug, 0, BASE_SIZE_REQUEST_GAME, isAuth)
                if (pack.games.isEmpty()) {
                    // An empty section resets categorySlug to the lobby; when it already holds an
                    // empty slug, the StateFlow ignores the equal value.
                    categorySlug.emit("")
                }
                createGameSection(category, pack, categories)
            }
        }
    }

    /**
     * Replaces the slug's loading placeholder with the next page of its games: the offset is the
     * count of CasinoGame items already in that section, and the page goes just after the
     * section's last game, found in the original list. Example: title at 0, nine games at 1 to 9,
     * placeholder at 10; the placeholder is removed, games from offset 9 are requested, up to 21
     * are inserted from index 10, and a full page adds a CasinoMoreAction at 31.
     */
    internal suspend fun getGamesBySlug(
        items: List<ICasinoGameMarker>,
        slug: String,
        userState: EUserState
    ): MutableList<ICasinoGameMarker> {
        val isAuth = userState != EUserState.NO_AUTH
        val result = items.toMutableList()
        val index = items.indexOfLast {
            when (it) {
                is CasinoLoadingPaging -> it.slug == slug
                else -> false
            }
        }
        // This expects a CasinoLoadingPaging for this slug, placed by ShowMoreLoading. A second
        // show-more whose loading found no "more" item has none, and leaves the list as it is.
        if (index < 0) return result
        result.removeAt(index)
        val size = items.filter {
            when (it) {
                is CasinoGame -> it.categorySlug == slug
                else -> false
            }
        }.size
        val gamePack =
            repo.getGames(slug, size, PAGING_SIZE_REQUEST_GAME, isAuth)
        val gamesBySlug = gamePack.games.map { createGame(it, slug) }
        val lastGameIndex = items.indexOfLast {
            it is CasinoGame && it.categorySlug == slug
        } + 1
        result.addAll(
            lastGameIndex,
            gamesBySlug
        )
        // Fewer than PAGING_SIZE_REQUEST_GAME results count as the end of the section, so no
        // show-more item is added.
        if (gamesBySlug.size >= PAGING_SIZE_REQUEST_GAME) {
            result.add(
                lastGameIndex + gamesBySlug.size,
                CasinoMoreAction(slug)
            )
        }
        return result
    }

    /**
     * Bombshell and feature-slot sections put their games in one pack item under a plain title and
     * get no show-more item; other sections list games one by one and always end with
     * CasinoMoreAction, even when fewer than BASE_SIZE_REQUEST_GAME came back.
     */
    private fun createGameSection(
        category: ECasinoCategories,
        game: CasinoGamesPackEntity,
        categories: List<CasinoCategoryEntity>
    ): List<ICasinoGameMarker> {
        val result = arrayListOf<ICasinoGameMarker>()
        when (category) {
            ECasinoCategories.BOMBSHELL -> {
                result += CasinoGameTitleSimple(
                    R.string.casino_category_bombshell,
                    category.slug
                )
                result += CasinoGamesPackScrollable(category.slug, game.games.map {
                    createGame(it, category.slug)
                })
            }

            ECasinoCategories.FEATURE_SLOTS -> {
                result += CasinoGameTitleSimple(
                    R.string.casino_category_feature_slots,
                    category.slug
                )
                result += CasinoGamesPackSnapped(category.slug, game.games.map {
                    createGame(it, category.slug)
                })
            }

            else -> {
                result += CasinoGameTitle(
                    categories.firstOrNull {
                        it.slug == category.slug
                    }?.title,
                    slug = category.slug,
                    cont = game.count,
                    imageRes = category.icon
                )
                result += game.games.map { game ->
                    createGame(game, category.slug)
                }
                result += CasinoMoreAction(category.slug)
            }
        }
        return result
    }

    /**
     * Builds the single-category screen from the first PAGING_SIZE_REQUEST_GAME games, or returns
     * a single EmptyGames state when there are none.
     */
    internal suspend fun createGameCategories(
        categories: List<CasinoCategoryEntity>,
        selectedCategory: String,
        userState: EUserState
    ): Flow<LobbyCasinoState> {
        var result: MutableList<ICasinoGameMarker> = arrayListOf()
        val isAuth = userState != EUserState.NO_AUTH
        val pack =
            repo.getGames(selectedCategory, 0, PAGING_SIZE_REQUEST_GAME, isAuth)
        val games = pack.games.map { createGame(it, selectedCategory) }
        if (games.isEmpty()) {
            return flowOf(
                LobbyCasinoState.EmptyGames(
                    categories,
                    selectedCategory,
                    repo.casinoQuestsEnabled()
                )
            )
        }
        result.addAll(games)
        // A full first page may have more behind it, so show-more is offered.
        if (games.size >= PAGING_SIZE_REQUEST_GAME) {
            result.add(CasinoMoreAction(selectedCategory))
        }
        selectedGame.emit("")
        // MainPagination does nothing on this screen, but as the replayed value it makes the map
        // below emit the initial list once.
        paginationIntent.emit(IntentLobby.MainPagination)
        return paginationIntent.map { intent ->
            when (intent) {
                is IntentLobby.MainPagination -> Unit

                is IntentLobby.ShowMoreLoading -> {
                    result = result.map {
                        if (it is CasinoMoreAction && it.itemId == intent.slug) {
                            CasinoLoadingPaging(intent.slug)
                        } else {
                            it
                        }
                    }.toMutableList()
                }

                is IntentLobby.ShowMorePagination -> {
                    result = getGamesBySlug(result, intent.slug, userState)
                }
            }
            result
        }.flatMapLatest { items ->
            selectedGame.map { gameId -> selectGame(items, gameId) }
        }.combine(repo.getFavoriteChangedGames()) { items, changedGames ->
            val changedIds = changedGames.map { it.first }
            val content = items.map { item ->
                if (item is CasinoGame && changedIds.contains(item.gameId)) {
                    item.copy(isFavorite = item.isFavorite?.not())
                } else {
                    item
                }
            }
            // Pagination state uses result, so a last CasinoGame gives COMPLETE only when the
            // selected category is the final lobby category.
            LobbyCasinoState.Data(
                categories,
                content,
                getPaginationState(result),
                selectedCategory,
                repo.casinoQuestsEnabled()
            )
        }
    }

    /**
     * Maps a repository entity to a CasinoGame tied to the given section slug, always starting
     * unselected.
     */
    private fun createGame(
        entity: CasinoGameEntity,
        categorySlug: String
    ) = CasinoGame(
        entity.id,
        categorySlug,
        entity.isSupportDemo,
        entity.vendorName,
        entity.vendorImageUrl,
        entity.image,
        entity.title,
        entity.isFavorite,
        false
    )

    /**
     * Empty when there are no providers; the title's count is the full provider list size, while
     * the pack holds what getDefaultProviders returns.
     */
    private fun getDefaultProvidersPack(providers: List<CasinoProvider>): List<ICasinoGameMarker> {
        if (providers.isEmpty()) return listOf()
        return listOf(
            CasinoGameTitle(
                slug = ECasinoCategories.PROVIDERS.slug,
                nameId = R.string.casino_providers,
                imageRes = R.drawable.ic_providers,
                cont = providers.size
            ), CasinoProvidersPack(
                CasinoProvider.getDefaultProviders(providers),
                true
            )
        )
    }

    private suspend fun getCollectionsPack(
        isAuth: Boolean,
        collections: List<CasinoGameTheme>
    ): List<ICasinoGameMarker> {
        return buildCollectionsPack(collections, isAuth)
    }

    /**
     * Bundles the three parts of the lobby data with the user's auth state for one rebuild of the
     * game state.
     */
    internal data class InitLobbyData(
        val categories: List<CasinoCategoryEntity>,
        val providers: List<CasinoProvider>,
        val collections: List<CasinoGameTheme>,
        val userState: EUserState
    )

    /**
     * Intents folded by the screen builders; the two show-more intents carry the section slug they
     * act on.
     */
    sealed class IntentLobby {
        object MainPagination : IntentLobby()
        data class ShowMoreLoading(val slug: String) : IntentLobby()
        data class ShowMorePagination(val slug: String) : IntentLobby()
    }

    companion object {
        /**
         * Games per section on the lobby's first load.
         */
        private const val BASE_SIZE_REQUEST_GAME = 9
        /**
         * Page size for the category screen and each show-more request; a full page means more may
         * follow.
         */
        private const val PAGING_SIZE_REQUEST_GAME = 21

        /**
         * Lobby sections in load order, one per MainPagination; the last entry's slug is what
         * marks pagination COMPLETE.
         */
        private val LOBBY_SCREEN_CATEGORIES = listOf(
            ECasinoCategories.POPULAR,
            ECasinoCategories.NEW,
            ECasinoCategories.PROVIDERS,
            ECasinoCategories.COLLECTIONS,
            ECasinoCategories.LIVE,
            ECasinoCategories.SLOTS,
            ECasinoCategories.BOMBSHELL,
            ECasinoCategories.POKER,
            ECasinoCategories.FEATURE_SLOTS,
            ECasinoCategories.INSTA_GAMES
        )
    }
}
