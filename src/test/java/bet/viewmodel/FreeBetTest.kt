/*
 * Runs the free bet flow end to end on MainScreen with its in-process fake server. A new player
 * signs up, accepts the terms and is routed to the free bets screen, which must list the welcome
 * free bet and the football events it applies to. An odd from that list goes into the betslip, the
 * free bet is switched on there, and the bet is placed. The player's record on the server, found
 * by the app's current auth token, then shows the stored stake and free bet id and a zero balance.
 */
package bet.viewmodel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The free bets screen and a free bet used from the betslip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class FreeBetTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    @Test
    fun `the free bets screen shows the player's free bet and the football events it applies to, and the slip places a bet with it for nothing`() {
        screen.start()
        screen.signUp()
        // The terms the server asks the new player to accept (each in its dialog).
        screen.acceptTerms()
        // The server record is looked up by the token the app holds, so later checks read what the
        // server stored, not what the screen shows.
        val me = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))
        screen.activity.destinationTo(MessageRoute.FreeBetRoute)

        // The welcome free bet, and the live and upcoming football events and outright, not the esports ones.
        check(screen.waitFor(20_000) { screen.containing("5.00 EUR") != null && events().containsAll(listOf("Red Lions", "North United")) }) { "no free bet events: ${screen.texts()}" }
        assertTrue(screen.texts().toString(), screen.texts().contains("Free bet 5.00 EUR") && screen.texts().contains("Premier Cup"))
        // An esports team must be absent, since the free bet applies only to football.
        assertFalse(screen.texts().contains("Team Alpha"))

        // A pick from the list: the slip offers the free bet, which stakes its own amount.
        val row = screen.rows(list()).first { r -> screen.all(r).any { it is TextView && it.text.toString() == "North United" } }
        // The odd 1.85 is looked up inside the row of the chosen event, so an equal odd in another
        // row cannot be tapped by mistake.
        var odd: View = screen.all(row).first { screen.seen(it) && it is TextView && it.text.toString() == "1.85" }
        // The odd's text view does not take clicks itself, so the loop climbs to the nearest
        // clickable ancestor and taps that.
        while (!odd.isClickable) odd = odd.parent as View
        screen.tap(odd)
        check(screen.waitFor { slipFreeBet() != null }) { "the slip offers no free bet: ${screen.texts()}" }
        // The enabling switch sits in the same card as the free bet's text, so the card is reached
        // through that text's parent.
        val card = slipFreeBet()!!.parent as View
        screen.tap(screen.all(card).first { it.id == R.id.switchEnabled })
        // With the free bet on, the stake shows the free bet's own amount, 5, instead of a typed
        // stake.
        check(screen.waitFor { screen.byText(screen.activity.getString(R.string.profile__freebet)) != null && screen.byId<TextView>(R.id.tvPlaceBetValue)?.text?.toString() == "5" }) { "the free bet was not taken: ${screen.texts()}" }
        screen.tap(screen.byId(R.id.btnPlace))
        // The slip's collapseLayout disappearing, together with a bet stored on the server, marks
        // the placement as finished.
        check(screen.waitFor(20_000) { me.bets.isNotEmpty() && screen.byId<View>(R.id.collapseLayout) == null }) { "the free bet was not placed: ${screen.texts()}" }
        assertEquals(listOf("5.00" to "fb-welcome"), me.bets.map { it["stake"] to it["freebetId"] })
        // The balance stays at 0.0, within 0.001, because the free bet paid the 5.00 stake.
        assertEquals(0.0, me.balance, 0.001)
    }

    private fun slipFreeBet(): View? = screen.all(screen.activity.viewBinding.betslipLayout)
        .firstOrNull { screen.seen(it) && it is TextView && it.text.toString() == "Free bet 5.00 EUR" }

    private fun list(): RecyclerView = checkNotNull(screen.byId(R.id.rvCompatibleMatches))

    private fun events(): List<String> = screen.rows(R.id.rvCompatibleMatches).flatMap { screen.textsIn(it) }
}
