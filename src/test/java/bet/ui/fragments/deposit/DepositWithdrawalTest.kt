/*
 * Runs the app's main screen against the server that MainScreen holds and drives deposits and
 * withdrawals end to end. Each test signs a player in, accepts the terms dialog and opens the
 * payment screen. It then fills the amount and follows it to the payment page or the withdrawal
 * result. Each test calls start() first, and end() stops the screen after every test. A second
 * class checks one view-model rule directly on ProfileApp's container, without a screen.
 */
package bet.ui.fragments.deposit

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.ProfileApp
import bet.R
import bet.payment.enums.EPaymentType
import bet.payment.ui.DefaultWebViewDialog
import bet.source.auth.IAuthDataSource
import bet.ui.MainScreen
import bet.ui.state.DepositPayoutState
import bet.ui.state.PaymentSubState
import bet.ui.state.PaymentSubStateType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Account

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class DepositWithdrawalTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own MainScreen and
     * nothing carries over.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /** The terms dialog that comes after a sign-in: rules, then terms, are accepted. */
    private fun acceptTerms() {
        // Each pass waits for an accept button, taps it, then waits until the visible texts
        // change. That way the second pass sees the next page rather than the same button again.
        repeat(2) {
            check(screen.waitFor { screen.byId<View>(R.id.btnAccept) != null }) { "no terms dialog: ${screen.texts()}" }
            val shown = screen.texts()
            screen.tap(screen.byId(R.id.btnAccept))
            screen.waitFor { screen.texts() != shown }
        }
        // After both pages the button must be gone; a third page fails here with the texts listed.
        check(screen.waitFor { screen.byId<View>(R.id.btnAccept) == null }) { "the terms dialog stays: ${screen.texts()}" }
    }

    /**
     * Returns whether the amount field appeared, the sign that the deposit or withdrawal screen is
     * open.
     */
    private fun amount() = screen.waitFor { screen.byId<EditText>(R.id.etAmount) != null }

    /**
     * A player who filled in the personal data and confirmed the phone (so fully verified), with 100 on
     * the balance, signed in as the app keeps a session.
     */
    @Suppress("UNCHECKED_CAST")
    private fun verifiedPlayer(): Account = runBlocking {
        // The store's cms map holds handlers by operation name. Each handler is called with a
        // variables map and the calling player, and sign-up passes null for the player.
        val store = screen.server.store
        val phone = "+447700900123"
        val session = store.cms.getValue("signUp")(mapOf(
            "signUp" to mapOf("credentials" to mapOf("password" to "pass-123", "credentials" to listOf(
                mapOf("type" to "email", "value" to "paid@example.com"), mapOf("type" to "phone", "value" to phone)))),
            "playerRequisites" to mapOf("firstName" to "Ann", "lastName" to "Lee", "city" to "Leeds", "street" to "1 Main St",
                "gender" to "female", "countryId" to 826, "dateOfBirth" to "1990-01-01")), null) as Map<String, Any?>
        // caller finds the player behind the token that sign-up returned; !! makes a missing
        // player fail at once.
        val player = store.caller(listOf(session["token"] as String))!!
        store.cms.getValue("startPhoneVerification")(emptyMap(), player)
        // The verification code is the second element of the last message in the store's outbox.
        store.cms.getValue("confirmPhoneVerification")(mapOf("code" to store.outbox.last().second), player)
        // The withdrawal test expects 80 after taking 20, which shows this request leaves 100 on
        // the player's balance in the store.
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 100.0)), player)
        // The session is written into the app's IAuthDataSource from Koin's global context, so the
        // app treats this player as signed in without using the sign-in screen.
        val auth = GlobalContext.get().get<IAuthDataSource>()
        auth.saveAuthData(session["token"] as String, session["paseto"] as String, phone, true, false)
        auth.emitNewBalance()
        player
    }

    @Test
    fun `a deposit from the toolbar shows the methods and their limits, refuses an amount below the minimum and opens the payment page`() {
        screen.start()
        screen.signUp()
        acceptTerms()

        // The toolbar's deposit button: the route is held by the terms check, then opens the screen.
        screen.tap(screen.byId(R.id.containerDeposit))
        check(amount()) { "the deposit screen did not open: ${screen.texts()}" }
        // Lets the method list finish binding before its rows are counted.
        screen.settle(500)
        val methods = screen.byId<RecyclerView>(R.id.rvMethods)!!
        // The limits shown first are the first method's; the second method's, 20 to 1000, appear
        // only after it is tapped.
        assertEquals(2, screen.rows(methods).size)
        assertTrue(screen.texts().containsAll(listOf("Deposit amount", "EUR", "Min 10 EUR, max 5000 EUR", "10 EUR", "50 EUR", "100 EUR")))

        // Below the minimum: the button stays off and, a second later, the limits turn red.
        screen.type(screen.byId(R.id.etAmount), "5")
        val limits = screen.byId<TextView>(R.id.tvMinMaxAmount)!!
        check(screen.waitFor { limits.currentTextColor == ContextCompat.getColor(screen.activity, R.color.red_200) }) { "the limits stay ${limits.currentTextColor}" }
        // texts() renders an edit field as [edit:text], so this confirms the field still holds 5.
        assertEquals("[edit:5]", screen.texts().first { it.startsWith("[edit:") })
        assertFalse(screen.byId<View>(R.id.btnNext)!!.isEnabled)

        // The second method has its own limits.
        screen.tap(screen.rows(methods)[1])
        // With the second method's limits, 50 is valid for both methods: 10 to 5000, and 20 to
        // 1000.
        check(screen.waitFor { screen.containing("Min 20 EUR, max 1000 EUR") != null }) { screen.texts().toString() }

        screen.type(screen.byId(R.id.etAmount), "50")
        check(screen.waitFor { screen.byId<View>(R.id.btnNext)!!.isEnabled }) { screen.texts().toString() }
        screen.tap(screen.byId(R.id.btnNext))
        // The payment page is looked for in the manager that holds the deposit fragment.
        val page = screen.current()!!.parentFragmentManager
        check(screen.waitFor(10_000) { page.fragments.any { it is DefaultWebViewDialog } }) { "no payment page" }
        // A balance of 50 after one deposit of 50 shows that the typed amount reached the store.
        // The player is found by the token the app keeps in Settings.
        assertEquals(50.0, screen.server.store.caller(listOf(GlobalContext.get().get<bet.graphql.web.auth.repositories.Settings>().userToken))!!.balance, 0.001)
    }

    @Test
    fun `back on the payment page goes back a page before it closes the page`() {
        screen.start()
        screen.signUp()
        acceptTerms()
        // navigateToPayment opens the deposit screen directly instead of going through the toolbar
        // button.
        screen.activity.navigateToPayment(EPaymentType.DEPOSIT)
        check(amount()) { "the deposit screen did not open: ${screen.texts()}" }
        screen.type(screen.byId(R.id.etAmount), "50")
        check(screen.waitFor { screen.byId<View>(R.id.btnNext)!!.isEnabled }) { screen.texts().toString() }
        screen.tap(screen.byId(R.id.btnNext))
        val page = screen.current()!!.parentFragmentManager
        check(screen.waitFor(10_000) { page.fragments.any { it is DefaultWebViewDialog } }) { "no payment page" }
        val payment = page.fragments.first { it is DefaultWebViewDialog } as DefaultWebViewDialog
        val web = payment.requireView().findViewById<WebView>(R.id.webView)
        // The page's starting URL is kept to check back navigation against; !! fails if none was
        // loaded.
        val first = web.url!!
        // The page opens a second one: both are in the web view's history.
        listOf(first, "$first#card").forEach { web.loadUrl(it); shadowOf(web).pushEntryToHistory(it) }
        // A back press is sent to the dialog as a down event and then an up event.
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { payment.requireDialog().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }

        // First press: an earlier entry exists, so the page returns to the first URL and the
        // dialog stays.
        back()
        screen.settle(500)
        assertEquals(first, web.url)
        assertTrue(page.fragments.contains(payment))
        // Second press: no earlier entry is left, so the dialog itself is removed.
        back()
        check(screen.waitFor { !page.fragments.contains(payment) }) { "the payment page stays" }
    }

    @Test
    fun `a withdrawal refuses a card of no supported brand and pays to a Visa card`() {
        screen.start()
        // The player is made through the store rather than the UI, because a withdrawal needs a
        // verified phone and a balance.
        val player = verifiedPlayer()
        acceptTerms()

        screen.activity.navigateToPayment(EPaymentType.WITHDRAWAL)
        check(amount()) { "the withdrawal screen did not open: ${screen.texts()}" }
        screen.type(screen.byId(R.id.etAmount), "20")
        check(screen.waitFor { screen.byId<View>(R.id.btnNext)!!.isEnabled }) { screen.texts().toString() }
        screen.tap(screen.byId(R.id.btnNext))
        check(screen.waitFor { screen.byId<EditText>(R.id.etCard) != null }) { screen.texts().toString() }

        val card = screen.byId<EditText>(R.id.etCard)
        // A 16-digit number of no supported brand: the form shows an error and keeps the button
        // off.
        screen.type(card, "1234567812345670")
        check(screen.waitFor { screen.byText("This card is not supported") != null }) { screen.texts().toString() }
        assertFalse(screen.byId<View>(R.id.btnNext)!!.isEnabled)

        // Visa is on in the operator's remote config (the stand-in server's data).
        card!!.setText("")
        screen.type(card, "4111111111111111")
        check(screen.waitFor { screen.byId<View>(R.id.btnNext)?.isEnabled == true }) { screen.texts().toString() }
        assertTrue(screen.byId<View>(R.id.ivVisa) != null)
        screen.tap(screen.byId(R.id.btnNext))
        check(screen.waitFor(10_000) { screen.byText("Withdrawal requested") != null }) { screen.texts().toString() }
        assertTrue(screen.byText("Transactions") != null)
        // The 100 on the balance less the 20 withdrawn leaves 80 on the player object kept from
        // verifiedPlayer.
        assertEquals(80.0, player.balance, 0.001)
    }
}

/** The view model's rule where the screen shows no difference before the answer: a payout above the balance. */
@RunWith(RobolectricTestRunner::class)
class PayoutAboveBalanceTest {

    /**
     * ProfileApp holds the app's container for a test without a screen; tearDown stops it after
     * each test.
     */
    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun `a payout above the balance is refused and leaves it unchanged`() {
        app.signUp()
        app.start()
        val payout = app.koin.get<DepositPayoutViewModel> { parametersOf(EPaymentType.WITHDRAWAL, false) }
        // The state is polled until it is Data with the card method selected, so the amount goes
        // into a loaded form.
        app.until({ payout.state.value as? DepositPayoutState.Data }) { it.selectedMethodId == "card" }
        payout.amountChanged("20")
        app.until({ (payout.state.value as? DepositPayoutState.Data)?.amount }) { it == "20" }
        // The player just signed up has a balance of 0, so a withdrawal of 20 is above it.
        payout.clickWithdraw()
        // until without a condition waits for a non-null value, here a PaymentStatus sub-state,
        // and returns it.
        val status = app.until({ (payout.state.value as? DepositPayoutState.Data)?.paymentState as? PaymentSubState.PaymentStatus }).type
        assertEquals(PaymentSubStateType.ERROR, status)
        assertEquals(0.0, app.balance()!!, 0.001)
    }
}
