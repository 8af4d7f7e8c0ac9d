/*
 * Checks the randomizer's deal through the app's casino graph. english sets the global language
 * and auth state before the steps run, data waits for the first state of a type, and ids keeps
 * only the game rows' ids.
 */
package bet.casino.reducers

import bet.GGApp
import bet.ProfileApp
import bet.casino.data.games.CasinoGame
import bet.casino.reducers.randomizer.IRandomGamesInteractor
import bet.casino.screens.random_game.RandomGameState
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

/**
 * The randomizer's deal through the reducers and repos of the app's casino modules, against the stand-in server.
 * Browsing on the screens (search, providers, collections, favourites, last played) is CasinoBrowsingScreenTest.
 */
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

    /**
     * Filters the flow to T and returns the first value passing ok, or throws after 10 s; by
     * default the first T is taken.
     */
    private suspend inline fun <reified T> Flow<*>.data(crossinline ok: (T) -> Boolean = { true }): T =
        withTimeout(10_000) { filterIsInstance<T>().first { ok(it) } }

    /**
     * Rows that are not CasinoGame are dropped, so markers such as the "more" row do not count.
     */
    private fun List<ICasinoGameMarker>.ids() = filterIsInstance<CasinoGame>().map { it.gameId }

    @Test
    fun `the randomizer deals every game with one picked first`() = english {
        val random = app.get<IRandomGamesInteractor>().getRandomizerGamesState().data<RandomGameState.Data>()

        // drop(1) skips the first entry. Ids are sorted by the number after the "g" ("g10".drop(1)
        // is "10", so 10), which puts g10 after g9 rather than after g1. The result must be g1 to
        // g25 exactly once.
        assertEquals((1..25).map { "g$it" }, random.randomGames.drop(1).ids().sortedBy { it.drop(1).toInt() })
        // The selected game is the entry at index 1, the first of the dealt games after the
        // skipped entry.
        assertEquals(random.randomGames[1], random.selectedGame)
    }
}
