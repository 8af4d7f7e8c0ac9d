package bet.casino.reducers

import bet.GGApp
import bet.ProfileApp
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoProvider
import bet.casino.reducers.collection_games.ICollectionGamesReducer
import bet.casino.reducers.collections.ICollectionsReducer
import bet.casino.reducers.favorites.ICasinoFavoritesReducer
import bet.casino.reducers.last_plated.ILastPlayedReducer
import bet.casino.reducers.provider_games.IProviderGamesReducer
import bet.casino.reducers.providers.ICasinoProvidersReducer
import bet.casino.reducers.randomizer.IRandomGamesInteractor
import bet.casino.reducers.search.ICasinoSearchReducer
import bet.casino.repo.IPreGameRepo
import bet.casino.repo.favorites.IFavoritesRepo
import bet.casino.screens.collections.CollectionsState
import bet.casino.screens.favorites.CasinoFavoriteState
import bet.casino.screens.games_collection.GamesCollectionState
import bet.casino.screens.last_played.LastPlayedGamesState
import bet.casino.screens.last_played.SuggestedGamesState
import bet.casino.screens.provider_games.ProviderGamesState
import bet.casino.screens.providers.CasinoProvidersState
import bet.casino.screens.random_game.RandomGameState
import bet.casino.screens.search.CasinoSearchState
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_models.auth.EUserState
import bet.casino.data.games.ICasinoGameMarker
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The casino's browsing screens through the reducers and repos of the app's casino modules, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class CasinoBrowsingTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun english(steps: suspend () -> Unit) = runBlocking {
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        AuthStateManager.setUserState(EUserState.NO_AUTH)
        steps()
    }

    private suspend inline fun <reified T> Flow<*>.data(crossinline ok: (T) -> Boolean = { true }): T =
        withTimeout(10_000) { filterIsInstance<T>().first { ok(it) } }

    private fun List<ICasinoGameMarker>.ids() = filterIsInstance<CasinoGame>().map { it.gameId }

    @Test
    fun `a name finds its games and provider, and a provider opens on its games`() = english {
        val search = app.get<ICasinoSearchReducer>()
        search.setQuery("reel")
        val found = search.searchState.data<CasinoSearchState.Data> { it.query == "reel" }
        val providers = app.get<ICasinoProvidersReducer>().getProvidersState().data<CasinoProvidersState.Data>().providers
        val games = app.get<IProviderGamesReducer>().getProviderGamesState("v3", listOf("v3"), "Reel Works").data<ProviderGamesState.Data>()

        // The found games come first, then the popular section.
        assertEquals(listOf("g4", "g5", "g6") to 3, found.searchGamesResults.filter { (it as? CasinoGame)?.categorySlug == "" }.ids() to found.searchGamesCount)
        assertEquals(listOf("Reel Works"), found.searchProvidersResults.filterIsInstance<CasinoProvider>().map { it.name })
        assertEquals(listOf("Card House", "Demo Games", "Reel Works"), providers.map { it.name })
        assertEquals(listOf("g4", "g5", "g6", "g11") to "Reel Works", games.games.ids() to games.providerName)
    }

    @Test
    fun `collections count their games and open on them, and the randomizer deals every game with one picked first`() = english {
        val themes = app.get<ICollectionsReducer>().getCollectionsState().data<CollectionsState.Data>().games
        val gems = app.get<ICollectionGamesReducer>().getGamesByThemeState("gems").data<GamesCollectionState.Data>()
        val random = app.get<IRandomGamesInteractor>().getRandomizerGamesState().data<RandomGameState.Data>()

        assertEquals(listOf("Fruit classics" to 2, "Gems and jewels" to 3), themes.map { it.title to it.count })
        assertEquals(listOf("g8", "g9", "g16"), gems.games.ids())
        assertEquals((1..25).map { "g$it" }, random.randomGames.drop(1).ids().sortedBy { it.drop(1).toInt() })
        assertEquals(random.randomGames[1], random.selectedGame)
    }

    @Test
    fun `a player's favourites and the games launched show in their lists`() = english {
        app.signUp()
        val favourites = app.get<IFavoritesRepo>()
        favourites.updateFavoriteState("g5", true)
        favourites.updateFavoriteState("g9", true)
        val favouritesReducer = app.get<ICasinoFavoritesReducer>()
        val before = favouritesReducer.getFavoritesState().data<CasinoFavoriteState.Data>().games
        favouritesReducer.changeFavoriteState(before.first())
        val after = app.get<ICasinoFavoritesReducer>().getFavoritesState().data<CasinoFavoriteState.Data>().games
        val preGame = app.get<IPreGameRepo>()
        preGame.getDemoLink("g7")
        preGame.getGameById("g12", null, true, false)
        val lastPlayed = app.get<ILastPlayedReducer>()

        assertEquals(listOf("g5", "g9"), before.ids())
        assertEquals(listOf("g9"), after.ids())
        assertEquals(listOf("g12", "g7"), lastPlayed.getLastPlayedState().data<LastPlayedGamesState.Data>().games.ids())
        assertEquals(listOf("g1", "g2", "g3"), lastPlayed.getSuggestedGamesState().data<SuggestedGamesState.Data>().games.ids())
    }
}
