/*
 * Drives the app as a signed-out visitor through MainScreen, which taps views, waits for
 * conditions and reads the texts on screen. The test first opens each player-only route and checks
 * that each one lands on the log-in screen. It then plays a demo from the lobby and checks that
 * real-money play also asks for log-in. Finally it signs up and checks that leaving the log-in
 * screen opens the favourites. The helpers only read the current screen, so every check goes
 * through waitFor before it asserts.
 */
package bet.casino.screens

import android.view.View
import android.webkit.WebView
import bet.R
import bet.auth.ui.login.LoginFragment
import bet.casino.screens.favorites.CasinoFavoriteFragment
import bet.casino.screens.game.CasinoGameFragment
import bet.casino.screens.pre_game.PreGameCasinoFragment
import bet.core.navigation.MessageRoute
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The casino's answer for a visitor who is not signed in: the demo plays, while the player's own screens and real-money
 * play lead to the log-in screen, and after logging in the screen asked for opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class CasinoGuestScreenTest {

    /**
     * A fresh MainScreen for each test; end() stops it after every test, whether the test passed
     * or not.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()


    /**
     * Returns the first row of the list whose texts contain text, or null while the list has not
     * drawn that row yet, which is why callers poll it inside waitFor.
     */
    private fun row(list: Int, text: String): View? =
        screen.rows(list).firstOrNull { text in screen.textsIn(it) }

    /**
     * Returns the last link loaded by the first WebView under the current CasinoGameFragment; it
     * is null when another fragment is current or nothing has loaded yet.
     */
    private fun loaded(): String? = (screen.current() as? CasinoGameFragment)?.view?.let { screen.all(it) }
        ?.filterIsInstance<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    private fun loginShown() = screen.waitFor { screen.current() is LoginFragment }

    @Test
    fun `a visitor plays the demo, is asked to log in for the rest, and after logging in gets the screen asked for`() {
        screen.start()
        // Back closes each log-in screen, and settle lets the navigation finish before the next
        // route is opened, so one route's log-in is never mistaken for the next.
        for (route in listOf(MessageRoute.Quest, MessageRoute.CasinoTransactions, MessageRoute.CasinoFavorites, MessageRoute.LastPlayedGamesRoute)) {
            screen.activity.destinationTo(route)
            check(loginShown()) { "$route: ${screen.current()} ${screen.texts()}" }
            screen.activity.onBackPressed()
            screen.settle()
        }

        screen.tap(screen.byId(R.id.navigation_casino))
        check(screen.waitFor { row(R.id.rvGames, "Reel Rush") != null }) { screen.texts().toString() }
        screen.tap(row(R.id.rvGames, "Reel Rush"))
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText("Play demo") != null }) { screen.texts().toString() }
        screen.tapText("Play demo")
        check(screen.waitFor { loaded() != null }) { screen.texts().toString() }
        // The demo link carries the game id, g4 for Reel Rush.
        assertEquals("about:blank#demo-g4", loaded())
        screen.activity.onBackPressed()
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText("Play") != null }) { screen.texts().toString() }
        // The same card's real-money button must lead to log-in rather than a game link.
        screen.tapText("Play")
        check(loginShown()) { "play: ${screen.current()} ${screen.texts()}" }

        // The screens asked for while signed out were kept: once logged in, leaving the log-in screen opens them in
        // turn (switching tabs from the fragment manager's back-stack listener), the favourites asked for last.
        screen.activity.onBackPressed()
        screen.settle()
        screen.activity.destinationTo(MessageRoute.CasinoFavorites)
        check(loginShown())
        // Signing up happens while the log-in screen is current, so the screen that was asked for
        // is still waiting behind it.
        screen.signUp()
        screen.settle()
        screen.activity.onBackPressed()
        check(screen.waitFor { screen.current() is CasinoFavoriteFragment }) { "${screen.current()} ${screen.texts()}" }
        // A new account has no favourites, so the empty-state text proves the favourites screen
        // really drew its content.
        check(screen.waitFor { screen.byText("No favourite games yet. Tap the star on a game to keep it here") != null }) { screen.texts().toString() }
    }
}
