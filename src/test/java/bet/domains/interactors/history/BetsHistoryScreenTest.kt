/*
 * Runs the app's MainActivity through MainScreen against the test server and checks My bets as the
 * player sees it. Each test signs up, opens the bets history with destinationTo and deposits 50.
 * It then places bets straight through the server store's handlers with place(), so only the
 * history screen is exercised. The first test walks the open list, the express detail and a
 * single's cash-out; the second marks the bets lost on the server and checks the played tab. Every
 * wait is screen.waitFor on a condition, and a failed check prints the visible texts.
 */
package bet.domains.interactors.history

import android.view.View
import android.widget.TextView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.source.auth.IAuthDataSource
import bet.ui.MainScreen
import bet.ui.fragments.profile.bet_history.BetsHistoryExpressDetailFragment
import bet.ui.fragments.profile.bet_history.BetsHistoryFragment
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

/** My bets in MainActivity: the open bets, an express's detail and a cash-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class BetsHistoryScreenTest {

    /**
     * Started in each test and stopped in end(), so every test gets a fresh activity and server.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    @Test
    fun `my bets list a player's single and express, the express opens its odds, and a cash-out pays the offer into the balance`() {
        screen.start()
        screen.signUp()
        // Right after the sign-in the bets history opens from the profile route.
        screen.activity.destinationTo(MessageRoute.BetsHistory)
        check(screen.waitFor { screen.current() is BetsHistoryFragment }) { "the bets history did not open: ${screen.current()}" }

        // The server account of the signed-in player, found through the auth token the app holds.
        // Deposits, bets and the final balance check all go through it.
        val me = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))
        val store = screen.server.store
        // Calls the server's depositLink handler for this account, paying 50 in.
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), me)
        place(me, "SINGLE", 5.0, Triple("m2", "m2-winner-1", 1.85))
        place(me, "EXPRESS", 3.0, Triple("m1", "m1-winner-1", 2.10), Triple("m2", "m2-winner-1", 1.85))
        // Asks the app's auth data source to emit the balance again, because the deposit and bets
        // reached the server without going through the app.
        runBlocking { GlobalContext.get().get<IAuthDataSource>().emitNewBalance() }

        // The My bets tab lists both open bets, newest first.
        screen.tap(screen.byId(R.id.nav_gg_cupon_bet))
        check(screen.waitFor(20_000) { rows().size == 2 }) { "no bets listed: ${screen.texts()}" }
        // Each row is identified by its "Express" or "Single" label. The express, placed last, is
        // the first row.
        assertEquals(listOf("Express", "Single"), rows().map { screen.textsIn(it).first { t -> t == "Express" || t == "Single" } })
        // The single row shows its match, market, odd and a "5.00 EUR" stake.
        assertTrue(screen.textsIn(rows()[1]).containsAll(listOf("North United", "Southside", "Winner", "1.85", "5.00 EUR")))

        // The express opens its detail with both odds.
        screen.tap(rows()[0])
        // The detail list uses the same recycler id as the main list; two rows there mean both
        // odds are shown.
        check(screen.waitFor { screen.current() is BetsHistoryExpressDetailFragment && detailRows() == 2 }) { "no express detail: ${screen.texts()}" }
        assertTrue(screen.texts().containsAll(listOf("Red Lions", "North United", "3.00 EUR")))
        screen.tap(screen.byId(R.id.ivBtnBack))
        check(screen.waitFor { screen.current() is BetsHistoryFragment && rows().size == 2 })

        // The single's cash-out: the offer, then the confirmation; the balance takes the offer
        // and the bet leaves the open bets.
        val offer = checkNotNull(screen.all(rows()[1]).firstOrNull { it.id == R.id.btnStartRefund && screen.seen(it) }) { "no cash-out offer: ${screen.texts()}" }
        val offered = (offer as TextView).text.toString()
        screen.tap(offer)
        check(screen.waitFor { screen.all(rows()[1]).any { it.id == R.id.btnRefund && screen.seen(it) && it.isEnabled } }) { "no cash-out panel: ${screen.texts()}" }
        // The confirm button must show the same amount as the offer.
        assertEquals(offered, (screen.all(rows()[1]).first { it.id == R.id.btnRefund } as TextView).text.toString())
        screen.tap(screen.all(rows()[1]).first { it.id == R.id.btnRefund })
        // Waits until only the express remains and the balance reads 46.75. That is 50 − 5 − 3 =
        // 42 plus the 4.75 cash-out of the 5 single at unchanged odds, less 5%.
        check(screen.waitFor(20_000) { rows().size == 1 && screen.byText("46.75") != null }) { "the cash-out was not paid: ${screen.texts()}" }
        assertEquals(46.75, me.balance, 0.001)
    }

    @Test
    fun `a lost single and a lost express show a payout of 0 under played bets`() {
        screen.start()
        screen.signUp()
        screen.activity.destinationTo(MessageRoute.BetsHistory)
        check(screen.waitFor { screen.current() is BetsHistoryFragment }) { "the bets history did not open: ${screen.current()}" }
        val me = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))
        screen.server.store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), me)
        place(me, "SINGLE", 5.0, Triple("m2", "m2-winner-1", 1.85))
        place(me, "EXPRESS", 3.0, Triple("m1", "m1-winner-1", 2.10), Triple("m2", "m2-winner-1", 1.85))
        Thread.sleep(500)
        // The betting service settles both bets as lost: every odd lost.
        me.bets.replaceAll { b -> b + mapOf("status" to "SETTLED", "odds" to (b["odds"] as List<Map<String, Any?>>).map { l ->
            l + ("odd" to (l["odd"] as Map<String, Any?>) + ("status" to "LOSS")) }) }

        // A tap before the filter has its click listener would do nothing, so this waits for the
        // listener first.
        check(screen.waitFor { screen.byId<View>(R.id.tvFilterPlayed)?.hasOnClickListeners() == true })
        screen.tap(screen.byId(R.id.tvFilterPlayed))
        // Played rows have no "Possible payout" line, which tells the reloaded list apart from the
        // open rows still on screen.
        check(screen.waitFor(20_000) { screen.byId<View>(R.id.tvFilterPlayed)?.isSelected == true && rows().size == 2 && rows().none { "Possible payout" in screen.textsIn(it) } }) { "no played bets listed: ${screen.texts()}" }
        rows().forEach { row ->
            assertTrue(screen.textsIn(row).toString(), screen.textsIn(row).contains("0 EUR"))
            assertTrue(screen.textsIn(row).toString(), screen.textsIn(row).none { it.startsWith("+") })
        }
    }

    /** Bets the player placed (the betslip's own job is tested in BetslipScreenTest). */
    private fun place(me: Account, type: String, stake: Double, vararg odds: Triple<String, String, Double>) {
        screen.server.store.bet.getValue("placeBet")(mapOf("type" to type, "stake" to stake, "oddAcceptStrategy" to "ALWAYS_ALLOWED",
            "odds" to odds.map { (match, odd, ratio) -> mapOf("matchId" to match, "marketId" to "$match-winner", "oddId" to odd, "ratio" to ratio) }), me)
    }

    /**
     * The rows of the bets history list currently laid out.
     */
    private fun rows(): List<View> = screen.rows(R.id.rvBetsHistory)

    private fun detailRows(): Int = screen.rows(R.id.rvBetsHistory).size

}
