/*
 * Signs a player up, accepts the terms prompt and opens game cards from the lobby's categories.
 * The first test stars Lucky Wheel (g2), plays its demo, then plays it for real money. It also
 * opens the warning that lists games which do not count toward wagering, and checks that a table
 * game without a demo shows only Play. The second test opens the route that starts g2 straight
 * away, then checks that back returns to the card and the game does not launch again. Games are
 * recognised by the link their WebView loaded.
 */
package bet.casino.screens

import android.view.View
import android.webkit.WebView
import bet.R
import bet.casino.screens.game.CasinoGameFragment
import bet.casino.screens.pre_game.PreGameCasinoFragment
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import stubs.server.Account

/** A player opens a game's card, plays its demo and then for money, and reads which games do not count toward wagering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class LaunchCasinoGameScreenTest {

    /**
     * One MainScreen per test, stopped in end().
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()


    /**
     * Returns the first row of the list whose texts include text, or null until it is drawn.
     */
    private fun row(list: Int, text: String): View? =
        screen.rows(list).firstOrNull { text in screen.textsIn(it) }

    /** The link the game's web view loaded, once it has one. */
    private fun loaded(): String? = (screen.current() as? CasinoGameFragment)?.view?.let { screen.all(it) }
        ?.filterIsInstance<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    /**
     * Returns the server's account for the app's current auth token, so server-side state such as
     * favourites can be checked; it fails when no one is signed in.
     */
    private fun me(): Account = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))

    /**
     * Taps the category and then the game. It returns only once the card is current and shows both
     * the game's name and the given button, which defaults to the demo button.
     */
    private fun card(category: String, game: String, button: String = "Play demo") {
        screen.tap(row(R.id.rvCategorises, category))
        check(screen.waitFor { row(R.id.rvGames, game) != null }) { screen.texts().toString() }
        screen.tap(row(R.id.rvGames, game))
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText(game) != null && screen.byText(button) != null }) { screen.texts().toString() }
    }

    @Test
    fun `a player keeps a game, plays its demo, then plays it for money, and sees it does not count toward wagering`() {
        screen.start()
        screen.signUp()
        screen.tap(screen.byId(R.id.navigation_casino))
        check(screen.waitFor { row(R.id.rvCategorises, "Slots") != null }) { screen.texts().toString() }
        // The terms prompt appears only sometimes, so it is tapped only when found.
        screen.byText("Accept")?.let { screen.tap(it) }

        card("Slots", "Lucky Wheel")
        assertTrue(screen.texts().containsAll(listOf("Lucky Wheel", "Demo Games", "Play", "Play demo")))
        // The star of the card's toolbar keeps the game among the player's favourites.
        screen.tap(screen.byId(R.id.closeBtn))
        // The favourite must reach the server's account, not only the star's look.
        check(screen.waitFor { "g2" in me().favouriteGames }) { "not a favourite" }
        screen.tapText("Play demo")
        check(screen.waitFor { loaded() != null }) { "no demo: ${screen.texts()}" }
        assertEquals("about:blank#demo-g2", loaded())
        // The game fills the screen below its toolbar.
        val web = checkNotNull(screen.byId<View>(R.id.frameWebView))
        // A height above 400 px shows the web view was laid out to fill the space, not left at
        // zero.
        assertTrue("the game is ${web.height} px high", web.height > 400)

        // Back from the game returns to the card, where Play is tapped next.
        screen.activity.onBackPressed()
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText("Play") != null }) { screen.texts().toString() }
        screen.tapText("Play")
        check(screen.waitFor { loaded() != null }) { "no game: ${screen.texts()}" }
        // The same game's real-money link differs from its demo link only by the word before the
        // id.
        assertEquals("about:blank#play-g2", loaded())

        // Lucky Wheel is on the operator's list of games that do not count toward wagering.
        screen.activity.onBackPressed()
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byId<View>(R.id.viewExceptionWarningClickZone) != null }) { screen.texts().toString() }
        screen.tap(screen.byId(R.id.viewExceptionWarningClickZone))
        // The warning lists the games by names without spaces, so LuckyWheel is looked for rather
        // than the card's title.
        check(screen.waitFor { screen.byText("LuckyWheel") != null }) { screen.texts().toString() }
        assertTrue(screen.texts().containsAll(listOf("Games that do not count toward wagering", "TableBlackjack", "CardHouse")))
        screen.tap(screen.byId(R.id.btnClose))
        // Waits until the list is gone, then back leaves the card for the lobby.
        check(screen.waitFor { screen.byText("LuckyWheel") == null }) { screen.texts().toString() }
        screen.activity.onBackPressed()
        check(screen.waitFor { row(R.id.rvCategorises, "Table games") != null }) { screen.texts().toString() }

        // A game with no demo offers only play for money.
        card("Table games", "Table Blackjack", "Play")
        // With no demo, the card has Play only.
        assertEquals(null, screen.byText("Play demo"))
    }

    @Test
    fun `a game a notification starts at once goes back to its card and stays there`() {
        screen.start()
        screen.signUp()
        screen.tap(screen.byId(R.id.navigation_casino))
        check(screen.waitFor { row(R.id.rvCategorises, "Slots") != null }) { screen.texts().toString() }
        // acceptTerms deals with the terms prompt before the route is opened.
        screen.acceptTerms()

        // The route a casino notification's button opens.
        screen.activity.destinationTo(MessageRoute.PreGameRoute(gameSlug = "lucky-wheel", gameName = "", startGameImmediately = true))
        check(screen.waitFor { loaded() != null }) { "no game: ${screen.texts()}" }
        assertEquals("about:blank#play-g2", loaded())

        screen.activity.onBackPressed()
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText("Play") != null }) { screen.texts().toString() }
        // settle lets any pending navigation run, and the card must still be current, so the start
        // flag did not launch the game a second time.
        screen.settle()
        assertTrue(screen.texts().toString(), screen.current() is PreGameCasinoFragment)
    }
}
