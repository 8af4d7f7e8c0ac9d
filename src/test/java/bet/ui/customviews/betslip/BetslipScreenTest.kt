package bet.ui.customviews.betslip

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.source.auth.IAuthDataSource
import bet.ui.MainScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Account

/** The betslip in MainActivity, fed by the odds a player taps on the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class BetslipScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own harness and server.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    @Test
    fun `two odds make an express, an empty stake locks the slip, one above the balance shows the shortfall, and a single and an express are paid from the balance`() {
        // With a balance of 50, a stake of 80 is 30 short, and the two stakes of 5 leave 40.
        val me = signedInWith(50.0)
        screen.acceptTerms()
        // The free bets screen lists the events of the player's free bet, with their odds, and
        // shows the betslip.
        screen.activity.destinationTo(MessageRoute.FreeBetRoute)

        // A tap on North United's home odd opens the single slip with it.
        tapOdd(R.id.rvCompatibleMatches, "North United", "1.85")
        check(screen.waitFor { screen.containing("North United vs Southside") != null && stakeField() != null }) { "no single slip: ${screen.texts()}" }

        // No stake: the place button is locked and nothing is sent.
        screen.type(stakeField(), "")
        check(screen.waitFor { !placeButton().isEnabled }) { "an empty stake left the slip open to place: ${screen.texts()}" }
        screen.tap(placeButton())
        screen.settle(500)
        // The locked button must send nothing, so the account still has no bets.
        assertTrue(me.bets.isEmpty())

        // Above the balance: the shortfall shows and the button offers the deposit instead.
        screen.type(stakeField(), "80")
        // 80 minus 50 gives 30, shown with two decimals and the currency.
        check(screen.waitFor { screen.byText("Not enough funds: 30.00 EUR short") != null }) { "no shortfall: ${screen.texts()}" }
        screen.tap(placeButton())
        check(screen.waitFor { screen.byId<View>(R.id.btn_decline) != null }) { "no deposit offer: ${screen.texts()}" }
        // Declining the deposit offer must leave the server with no bet.
        screen.tap(screen.byId(R.id.btn_decline))
        assertTrue(me.bets.isEmpty())

        // A stake within the balance is placed as a single, and the slip empties.
        screen.type(stakeField(), "5")
        check(screen.waitFor { placeButton().isEnabled && screen.byText("Not enough funds: 30.00 EUR short") == null })
        screen.tap(placeButton())
        check(screen.waitFor(20_000) { screen.byId<View>(R.id.collapseLayout) == null }) { "the single was not placed: ${screen.texts()}" }
        // The server keeps each stake as a string with two decimals.
        assertEquals(listOf("SINGLE" to "5.00"), me.bets.map { it["type"] to it["stake"] })

        // Two odds of two matches: the full slip with both, as an express.
        tapOdd(R.id.rvCompatibleMatches, "North United", "1.85")
        check(screen.waitFor { screen.byId<TextView>(R.id.collapseCount)?.text?.toString() == "1" }) { "the odd was not picked: ${screen.texts()}" }
        tapOdd(R.id.rvCompatibleMatches, "Red Lions", "2.10")
        check(screen.waitFor { screen.byId<TextView>(R.id.collapseCount)?.text?.toString() == "2" }) { "the second odd was not picked: ${screen.texts()}" }
        // The slip may still be collapsed; a tap on its background expands it to list the odds.
        if (screen.byId<View>(R.id.rvOdds) == null) screen.tap(screen.byId(R.id.imageBackground))
        check(screen.waitFor { screen.rows(R.id.rvOdds).size == 2 }) { "no full slip: ${screen.texts()}" }
        assertTrue(screen.texts().containsAll(listOf("North United vs Southside", "Red Lions vs Blue Harbour")))
        screen.type(stakeField(), "5")
        check(screen.waitFor { placeButton().isEnabled && screen.byText("Total odds") != null }) { "no express: ${screen.texts()}" }
        screen.tap(placeButton())
        check(screen.waitFor(20_000) { screen.byId<View>(R.id.collapseLayout) == null }) { "the express was not placed: ${screen.texts()}" }
        // The account's bets list the express before the earlier single.
        assertEquals(listOf("EXPRESS" to "5.00", "SINGLE" to "5.00"), me.bets.map { it["type"] to it["stake"] })

        // The balance in the Sports tab's toolbar fell by both stakes.
        screen.tap(screen.byId(R.id.nav_gg_bets))
        // 50 minus 5 minus 5 gives 40, which the toolbar shows as the exact text 40.
        check(screen.waitFor(20_000) { screen.byText("40") != null }) { "the balance did not fall: ${screen.texts()}" }

        // Back over an open slip collapses it and stays on the tab.
        tapOdd(R.id.swipeList, "Team Delta", "1.95")
        check(screen.waitFor { stakeField() != null }) { "no single slip: ${screen.texts()}" }
        screen.activity.onBackPressed()
        check(screen.waitFor { stakeField() == null }) { "back did not collapse the slip: ${screen.texts()}" }
        assertTrue(screen.current() is bet.ui.fragments.bets.BetsFragment)
    }

    private fun signedInWith(balance: Double): Account {
        screen.start()
        screen.signUp()
        // Looks up the server's account through the token that signUp saved in the app.
        val me = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))
        // Calls the server's deposit handler as that account. The app is then told to fetch the
        // new balance, and settle gives that time to land.
        screen.server.store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to balance)), me)
        runBlocking { GlobalContext.get().get<IAuthDataSource>().emitNewBalance() }
        screen.settle()
        return me
    }

    /** Taps the odd [value] in the row of [list] that shows [team]. */
    private fun tapOdd(list: Int, team: String, value: String) {
        check(screen.waitFor { row(list, team) != null }) { "no $team in the list: ${screen.texts()}" }
        // Takes the first seen text equal to value in that row; first throws if the odd is not
        // drawn there.
        val odd = screen.all(row(list, team)!!).first { screen.seen(it) && it is TextView && it.text.toString() == value }
        var clickable: View = odd
        // The label itself may not take clicks, so the climb goes up to the view that does.
        while (!clickable.isClickable) clickable = clickable.parent as View
        screen.tap(clickable)
        // Gives the pick's background work half a second to land before the next check.
        screen.settle(500)
    }

    /**
     * Takes the first drawn row that has any text view equal to team, whether or not that text
     * view is seen.
     */
    private fun row(list: Int, team: String): View? = screen.byId<RecyclerView>(list)?.let { rv ->
        screen.rows(rv).firstOrNull { r -> screen.all(r).any { it is TextView && it.text.toString() == team } }
    }

    private fun stakeField(): EditText? = screen.byId(R.id.etAmount)

    private fun placeButton(): View = checkNotNull(screen.byId(R.id.btnPlace)) { "no place button: ${screen.texts()}" }
}
