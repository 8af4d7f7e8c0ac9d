/*
 * Signs up, funds the account with 50 EUR through the test server's deposit handler, and first
 * checks that the casino history is empty. It then starts Reel Rush for money and has the server
 * report two rounds for the caller's account. Finally it reads the history rows. The balances
 * follow from the amounts: 50 minus a 1.00 bet gives 49, plus a 2.50 win gives 51.50, and minus a
 * 2.00 bet gives 49.50. The rows are shown newest first.
 */
package bet.casino.screens

import android.view.View
import android.webkit.WebView
import bet.R
import bet.casino.screens.game.CasinoGameFragment
import bet.casino.screens.pre_game.PreGameCasinoFragment
import bet.casino.screens.transactions.CasinoTransactionsHistoryFragment
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Account

/** The bets and wins of the casino games a player played, newest first, with the balance before and after each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class CasinoTransactionsScreenTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Looks up the server's account for the auth token the app currently holds; checkNotNull fails
     * when no one is signed in.
     */
    private fun me(): Account = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))


    private fun row(list: Int, text: String): View? = screen.rows(list).firstOrNull { text in screen.textsIn(it) }

    /**
     * Opens the history through its route and waits until its fragment is current.
     */
    private fun history() {
        screen.activity.destinationTo(MessageRoute.CasinoTransactions)
        check(screen.waitFor { screen.current() is CasinoTransactionsHistoryFragment }) { screen.texts().toString() }
    }

    @Test
    fun `the rounds of the game a player played show in the casino transactions`() {
        screen.start()
        screen.signUp()
        // Calls the server's depositLink handler directly with the signed-in account, so the
        // balance is 50 before any play.
        screen.server.store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), me())
        history()
        check(screen.waitFor { screen.byText("No casino transactions yet") != null }) { screen.texts().toString() }
        screen.activity.onBackPressed()
        screen.settle()

        // The player launches Reel Rush for money; the game reports a won round, then a lost one.
        screen.tap(screen.byId(R.id.navigation_casino))
        check(screen.waitFor { row(R.id.rvGames, "Reel Rush") != null }) { screen.texts().toString() }
        // The Accept prompt may or may not be showing; it is tapped only when present.
        screen.byText("Accept")?.let { screen.tap(it) }
        screen.tap(row(R.id.rvGames, "Reel Rush"))
        check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText("Play") != null }) { screen.texts().toString() }
        screen.tapText("Play")
        // Waits until the real-money link for g4 has loaded, so the rounds are reported while the
        // game is open.
        check(screen.waitFor { (screen.current() as? CasinoGameFragment)?.view?.let { screen.all(it) }?.filterIsInstance<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl } == "about:blank#play-g4" }) { screen.texts().toString() }
        // playRound takes a bet and a win: 1.0 staked and 2.5 won, then 2.0 staked and nothing
        // won.
        screen.server.store.playRound(me(), "g4", 1.0, 2.5)
        screen.server.store.playRound(me(), "g4", 2.0, 0.0)

        history()
        // There are four rows: the heading plus three entries, because the round that won 0 adds a
        // bet but no win row.
        check(screen.waitFor { screen.rows(R.id.rvTransactions).size >= 4 }) { screen.texts().toString() }
        val shown = screen.rows(R.id.rvTransactions).map { screen.textsIn(it) }
        assertEquals(listOf("Recent transactions"), shown[0])
        // dropWhile skips any texts shown before the game name, so only the entry's own fields are
        // compared.
        assertEquals(listOf("Reel Rush", "Reel Works", "Bet", "2.00 EUR", "Balance", "Real balance", "Before", "51.50 EUR", "After", "49.50 EUR"), shown[1].dropWhile { it != "Reel Rush" })
        assertTrue(shown[2].toString(), shown[2].containsAll(listOf("Win", "+2.50 EUR", "49.00 EUR", "51.50 EUR")))
        assertTrue(shown[3].toString(), shown[3].containsAll(listOf("Bet", "1.00 EUR", "50.00 EUR", "49.00 EUR")))
    }
}
