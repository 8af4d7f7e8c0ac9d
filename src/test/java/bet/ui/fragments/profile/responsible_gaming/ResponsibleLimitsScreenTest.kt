/*
 * Runs one long scenario in the main activity against the fake server. An account that must set
 * limits has its bet declined, and the limit dialog leads to the responsible gaming edit screen,
 * where a daily deposit limit of 100 is saved. The same bet then goes through, and deposits are
 * checked against that limit. Server state is set and read directly on the caller's account
 * (balance, bets, limits), while the UI is driven by taps and typing, so each UI step waits for
 * the next screen or button before acting. tapOdd, deposit and placeButton hold the repeated steps
 * of picking an odd in the compatible matches list and submitting the deposit form.
 */
package bet.ui.fragments.profile.responsible_gaming

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.payment.enums.EPaymentType
import bet.payment.ui.DefaultWebViewDialog
import bet.source.auth.IAuthDataSource
import bet.ui.MainScreen
import bet.ui.fragments.edit_responsible_gaming.EditResponsibleGamingFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An operator requires limits; the declined bet leads to the limits screen, and the daily deposit limit holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class ResponsibleLimitsScreenTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    @Test
    fun `a bet without limits opens the limit dialog, the limits set on its screen let the same bet through, and a deposit over the daily limit is refused`() {
        screen.start()
        screen.signUp()
        val me = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))
        // The deposit of 50 sets the starting balance: 50 − 5 for the bet gives 45, and + 40 later
        // gives 85.
        screen.server.store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), me)
        me.limitsRequired = true
        // Asks the auth data source to emit the balance again, so the app sees the deposit and the
        // changed account before the bet.
        runBlocking { GlobalContext.get().get<IAuthDataSource>().emitNewBalance() }
        screen.acceptTerms()

        // A single of 5 on North United: declined, and the dialog offers to edit the limits.
        screen.activity.destinationTo(MessageRoute.FreeBetRoute)
        tapOdd("North United", "1.85")
        check(screen.waitFor { placeButton()?.isEnabled == true }) { "no slip to place: ${screen.texts()}" }
        screen.type(screen.byId(R.id.etAmount), "5")
        screen.tap(placeButton())
        check(screen.waitFor(20_000) { screen.byText("Edit limits") != null }) { "no limit dialog: ${screen.texts()}" }
        // The server records the first bet as declined.
        assertEquals(listOf("DECLINED"), me.bets.map { it["status"] })
        screen.tapText("Edit limits")

        // The limits screen: a daily deposit limit of 100, saved after the confirmation.
        check(screen.waitFor { screen.current() is EditResponsibleGamingFragment && screen.byId<EditText>(R.id.dailyDepositText) != null }) { "no limits screen: ${screen.texts()}" }
        // Waits for the current limits to fill the field before typing over it.
        check(screen.waitFor { screen.byId<EditText>(R.id.dailyDepositText)!!.text.isNotEmpty() }) { "no limits shown: ${screen.texts()}" }
        screen.type(screen.byId(R.id.dailyDepositText), "100")
        screen.tap(screen.byId(R.id.btnChange))
        check(screen.waitFor { screen.byText("Confirm") != null }) { "no confirmation: ${screen.texts()}" }
        screen.tapText("Confirm")
        check(screen.waitFor(20_000) { screen.current() !is EditResponsibleGamingFragment }) { "the limits screen stays: ${screen.texts()}" }
        // The saved daily deposit limit is stored as a money list with the value to two decimals,
        // so 100 becomes "100.00".
        assertEquals(listOf(mapOf("value" to "100.00", "field" to "amount")), me.limits.first { it["type"] == "deposit" && it["period"] == "day" }["money"])

        // The declined slip stays as it was; the same odd picked again goes through.
        screen.activity.destinationTo(MessageRoute.FreeBetRoute)
        tapOdd("North United", "1.85")
        // The first tap toggles off the odd still picked on the declined slip, and the second
        // picks it again.
        tapOdd("North United", "1.85")
        check(screen.waitFor { placeButton()?.isEnabled == true }) { "no slip to place: ${screen.texts()}" }
        screen.type(screen.byId(R.id.etAmount), "5")
        screen.tap(placeButton())
        check(screen.waitFor(20_000) { me.bets.first()["status"] == "ACCEPTED" }) { "the bet was not placed: ${screen.texts()}" }
        // The balance is 50 − 5 = 45.
        assertEquals(45.0, me.balance, 0.001)

        // 150 in a day is over the limit: the payment is refused; 40 (90 in the day) goes through.
        screen.activity.navigateToPayment(EPaymentType.DEPOSIT)
        deposit("150")
        check(screen.waitFor(10_000) { screen.byText("Something went wrong") != null }) { "the deposit was not refused: ${screen.texts()}" }
        // The refused deposit leaves the balance at 45.
        assertEquals(45.0, me.balance, 0.001)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // Gives the back navigation half a second to finish before the deposit screen is opened
        // again.
        screen.settle(500)
        screen.activity.navigateToPayment(EPaymentType.DEPOSIT)
        deposit("40")
        // The payment dialog is looked up among the fragments of the current fragment's parent
        // manager.
        val page = screen.current()!!.parentFragmentManager
        check(screen.waitFor(10_000) { page.fragments.any { it is DefaultWebViewDialog } }) { "no payment page: ${screen.texts()}" }
        // 45 + 40 = 85, and the day's deposits total 50 + 40 = 90, under the limit of 100.
        assertEquals(85.0, me.balance, 0.001)
    }

    private fun deposit(amount: String) {
        // Needs both the amount field and at least one payment method row before typing.
        check(screen.waitFor { screen.byId<EditText>(R.id.etAmount) != null && screen.rows(R.id.rvMethods).isNotEmpty() }) { "no amount field: ${screen.texts()}" }
        screen.type(screen.byId(R.id.etAmount), amount)
        // btnNext is tapped only once it is enabled after the amount is typed.
        check(screen.waitFor { screen.byId<View>(R.id.btnNext)?.isEnabled == true }) { screen.texts().toString() }
        screen.tap(screen.byId(R.id.btnNext))
    }

    private fun tapOdd(team: String, value: String) {
        // The lambda queries the list again on each call, so every wait and read sees the rows as
        // they are then.
        val list = { screen.byId<RecyclerView>(R.id.rvCompatibleMatches)?.let { rv -> screen.rows(rv).firstOrNull { r -> screen.textsIn(r).contains(team) } } }
        check(screen.waitFor { list() != null }) { "no $team in the list: ${screen.texts()}" }
        // Takes the visible TextView showing the odd value in the team's row.
        var odd: View = screen.all(list()!!).first { screen.seen(it) && it is TextView && it.text.toString() == value }
        // Climbs parents until it reaches a clickable view, which is the one that gets tapped.
        while (!odd.isClickable) odd = odd.parent as View
        screen.tap(odd)
        // Waits half a second after each tap for the slip to update.
        screen.settle(500)
    }

    private fun placeButton(): View? = screen.byId(R.id.btnPlace)
}
