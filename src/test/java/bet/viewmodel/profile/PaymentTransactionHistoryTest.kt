/*
 * Checks the payment history screen against payments the server store creates directly. open()
 * routes to the history, waits for it by its class's simple name and settles. The tests create a
 * deposit or a payout by calling the store's cms handlers "depositLink" and "payoutLink" with the
 * player found from the saved user token. The second test reaches into the server's private
 * MockWebServer by reflection and swaps its dispatcher, dropping only the history query. This lets
 * it check a pull to refresh after a failed first load.
 */
package bet.viewmodel.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.Settings
import bet.ui.MainScreen
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class PaymentTransactionHistoryTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun open() {
        screen.activity.destinationTo(MessageRoute.TransactionHistory)
        // Matched by simple name, so the fragment class need not be referenced. On failure the
        // message shows which fragment is current instead.
        check(screen.waitFor { screen.current()?.javaClass?.simpleName == "PaymentTransactionHistoryFragment" }) { "${screen.current()}" }
        screen.settle(1000)
    }

    @Test
    fun `the history offers a deposit while empty, then lists the deposit and the payout newest first`() {
        screen.start()
        screen.signUp()
        screen.acceptTerms()

        open()
        // An empty history shows the deposit button. Waiting for it also keeps the rows check
        // below from running too early.
        check(screen.waitFor { screen.byId<View>(R.id.btnReplenish) != null }) { screen.texts().toString() }
        assertTrue(screen.rows(screen.byId<RecyclerView>(R.id.rvTransactions)!!).isEmpty())
        screen.tap(screen.byId(R.id.btnReplenish))
        check(screen.waitFor { screen.current()?.javaClass?.simpleName == "DepositPayoutFragment" }) { "${screen.current()}" }
        screen.activity.onBackPressedDispatcher.onBackPressed()

        val store = screen.server.store
        val player = store.caller(listOf(GlobalContext.get().get<Settings>().userToken))!!
        // Calls the store's handler as if the app had sent the request; a 50.0 card deposit is
        // later listed as "50.00 EUR".
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), player)
        // The payout is made after the deposit, so it is the newer payment and must sort first.
        store.cms.getValue("payoutLink")(mapOf("payoutLink" to mapOf("withdrawMethodId" to "card", "amount" to 20.0)), player)

        // Back, and the history again.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // Waiting to leave the history makes open() find a freshly opened screen, not the old one
        // that is still current.
        screen.waitFor { screen.current()?.javaClass?.simpleName != "PaymentTransactionHistoryFragment" }
        open()
        val list = screen.byId<RecyclerView>(R.id.rvTransactions)!!
        // Exactly two rows, one for each payment created above.
        check(screen.waitFor(10_000) { screen.rows(list).size == 2 }) { screen.texts().toString() }
        val rows = screen.rows(list).map { screen.textsIn(it) }
        // The month header ("Recent") comes once, on the newest payment.
        assertEquals(listOf("Recent", "Withdrawal", "card"), rows[0].take(3))
        assertTrue(rows[0].containsAll(listOf("20.00 EUR", "Successful", "Copy ID")))
        // The second row starts directly with its type, which shows the header is not repeated.
        assertEquals(listOf("Deposit", "card"), rows[1].take(2))
        assertTrue(rows[1].containsAll(listOf("50.00 EUR", "Successful")))
        // With payments present, the empty-state deposit button is gone.
        assertTrue(screen.byId<View>(R.id.btnReplenish) == null)
    }

    @Test
    fun `a pull to refresh after a load lost to the network lists the payments`() {
        screen.start()
        screen.signUp()
        screen.acceptTerms()
        val store = screen.server.store
        val player = store.caller(listOf(GlobalContext.get().get<Settings>().userToken))!!
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), player)

        // The history's first request is lost to the network: the connection drops.
        val web = StandInServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(screen.server) as MockWebServer
        // The original dispatcher is kept, both to pass other requests through and to be put back
        // later.
        val served = web.dispatcher
        var dropped = 0
        web.dispatcher = object : Dispatcher() {
            // Only requests whose Apollo operation header names the history query are cut off; all
            // others go to the original dispatcher unchanged.
            override fun dispatch(request: RecordedRequest) = if (request.getHeader("X-APOLLO-OPERATION-NAME") == "getPaymentHistoryWithOffset") {
                // Counting the drops lets the test prove the history was actually requested.
                dropped++
                MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            } else served.dispatch(request)
        }
        open()
        // With no drop, the empty list below would prove nothing, because the failure never
        // happened.
        check(dropped > 0)
        assertTrue(screen.rows(R.id.rvTransactions).isEmpty())
        // Restored before the refresh, so the retried query reaches the store's real handler.
        web.dispatcher = served
        screen.pullToRefresh(R.id.swipeRefreshLayout)
        // One row, matching the single deposit created above.
        check(screen.waitFor(10_000) { screen.rows(R.id.rvTransactions).size == 1 }) { screen.texts().toString() }
        assertTrue(screen.textsIn(screen.rows(R.id.rvTransactions)[0]).containsAll(listOf("Deposit", "card", "50.00 EUR")))
    }
}
