/*
 * Checks the bet tournament screen. A rival is built directly in the server store by signing up,
 * depositing, staking 10 on match m2 and joining bt-weekly. The app's player then signs up and
 * opens the tournament by route. The test reads the prize, the player count and the leader's row,
 * then taps Join and checks the new row and the button and flag texts.
 */
package bet.ui.fragments.bet_tournament

import android.view.View
import android.widget.TextView
import bet.R
import bet.core.navigation.MessageRoute
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The betting tournament's screen: its prize and leaderboard, and a player joining. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class BetTournamentTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /** Another player who joined and staked 10 on one match: the leader. */
    @Suppress("UNCHECKED_CAST")
    private fun rival(): String {
        // The rival is built entirely in the store, so the app sees only the result.
        val store = screen.server.store
        val session = store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "rival@example.com"))))), null) as Map<String, Any?>
        // caller finds the account behind the token; !! fails the test if the token is unknown.
        val rival = store.caller(listOf(session["token"] as String))!!
        // The deposit of 50 funds the stake of 10 placed next.
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), rival)
        store.bet.getValue("placeBet")(mapOf("type" to "SINGLE", "stake" to 10.0, "oddAcceptStrategy" to "ALWAYS_ALLOWED",
            "odds" to listOf(mapOf("matchId" to "m2", "marketId" to "m2-winner", "oddId" to "m2-winner-1", "ratio" to 2.0))), rival)
        store.cms.getValue("addParticipant")(mapOf("tournamentId" to "bt-weekly"), rival)
        // The leaderboard shows this id as "Player <id>".
        return rival.id
    }

    @Test
    fun `the tournament shows its prize as money and ranks the players who bet, and a player who joins is counted and listed below without points`() {
        screen.start()
        val leader = rival()
        screen.signUp()
        screen.activity.destinationTo(MessageRoute.BetTournament("weekly-race"))

        // Waits up to 20 seconds for the title and exactly one row, the rival's.
        check(screen.waitFor(20_000) { screen.byText("Weekly bet race") != null && rows().size == 1 }) { "no tournament: ${screen.texts()}" }
        // The prize is drawn as money, with a dot for thousands and a comma for cents.
        assertTrue(screen.texts().containsAll(listOf("1.000,00 EUR", "Players: 1")))
        // Row texts in order: place, name, points and prize share.
        assertEquals(listOf("1", "Player $leader", "Points: 10.0", "500 EUR"), screen.textsIn(rows()[0]))

        val join = checkNotNull(screen.byId<TextView>(R.id.btnAction))
        assertEquals("Join", join.text.toString())
        screen.tap(join)
        check(screen.waitFor(20_000) { rows().size == 2 }) { "the player was not listed: ${screen.texts()}" }
        assertTrue(screen.texts().contains("Players: 2"))
        // The new player has no place, shown as "-", and zero points until a bet qualifies them.
        assertEquals(listOf("-", "Place a bet to qualify", "Points: 0.00", "0 EUR"), screen.textsIn(rows()[1]))
        assertEquals("Make bets", screen.byId<TextView>(R.id.btnAction)?.text.toString())
        assertEquals("Participating", screen.byId<TextView>(R.id.tvParticipatingFlag)?.text.toString())
    }

    /**
     * Only the rows currently laid out in the leaderboard.
     */
    private fun rows(): List<View> = screen.rows(R.id.rvLeaderboard)

}
