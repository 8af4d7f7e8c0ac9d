/*
 * Opens the Casino tab as a visitor and reads the category strip and the games list row by row. It
 * checks that choosing a category replaces the games with that category's own, and that a game row
 * opens its card. A second test routes to a category id that does not exist and expects the
 * lobby's empty state.
 */
package bet.casino.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.casino.screens.lobby.LobbyCasinoFragment
import bet.casino.screens.pre_game.PreGameCasinoFragment
import bet.core.navigation.MessageRoute
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The casino lobby as a visitor meets it on the Casino tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class CasinoLobbyScreenTest {

    /**
     * Each test starts its own MainScreen; end() stops it.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Fails with the screen's texts when the list is missing, rather than with a bare null, so a
     * broken layout is easy to read.
     */
    private fun list(id: Int): RecyclerView = checkNotNull(screen.byId(id)) { "no list on the screen: ${screen.texts()}" }


    /** The row of [list] that shows [text]. */
    private fun row(list: Int, text: String): View? = screen.rows(list).firstOrNull { text in screen.textsIn(it) }

    @Test
    fun `the lobby draws its categories and games, a category shows its own games and a game opens its card`() {
        screen.start()
        screen.tap(screen.byId(R.id.navigation_casino))
        check(screen.waitFor { row(R.id.rvGames, "Reel Rush") != null }) { "no games: ${screen.texts()}" }

        // All category texts flattened in row order, so the order of the first rows can be
        // asserted.
        val categories = screen.rows(list(R.id.rvCategorises)).flatMap { screen.textsIn(it) }
        // The games list's rows include heading words as well as game names, so containsAll is
        // used instead of an exact list.
        val popular = screen.rows(list(R.id.rvGames)).flatMap { screen.textsIn(it) }
        // Only the first five categories are fixed; more may follow.
        assertEquals(listOf("Lobby", "Slots", "Table games", "Popular", "New"), categories.take(5))
        assertTrue(popular.toString(), popular.containsAll(listOf("Popular", "22", "Reel Rush", "Golden Reels", "Pirate Gold")))
        // Search and providers are reached from the lobby: both are on the screen with their words.
        assertTrue(screen.texts().containsAll(listOf("Search", "Providers", "Promotions", "Collections")))

        // After Slots is chosen, Reel Rush must be gone and Fruit Spin and Lucky Wheel present,
        // which shows the list was replaced, not extended.
        screen.tap(row(R.id.rvCategorises, "Slots"))
        check(screen.waitFor { row(R.id.rvGames, "Fruit Spin") != null }) { "the slots did not come: ${screen.texts()}" }
        assertEquals(null, row(R.id.rvGames, "Reel Rush"))
        assertTrue(row(R.id.rvGames, "Lucky Wheel") != null)

        screen.tap(row(R.id.rvGames, "Fruit Spin"))
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText("Demo Games") != null }) { "no game card: ${screen.texts()}" }
        assertTrue(screen.texts().containsAll(listOf("Fruit Spin", "Play", "Play demo")))
    }

    @Test
    fun `a category with no games says so`() {
        screen.start()
        // A filterId that matches no category still opens the lobby, which then shows its empty
        // state.
        screen.activity.destinationTo(MessageRoute.CasinoScreenRoute(filterId = "no-such-category"))
        check(screen.waitFor { screen.current() is LobbyCasinoFragment && screen.byText("No games here") != null }) { screen.texts().toString() }
        assertTrue(screen.texts().contains("This category has no games yet. Try another one"))
    }
}
