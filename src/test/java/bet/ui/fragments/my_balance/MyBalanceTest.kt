/*
 * Signs up in the main activity and gives the account a welcome bonus and a deposit through the
 * fake server's CMS handlers. It then opens My balance by route and checks the four balance rows,
 * the insurance row and the bonus switch. The switch tap must reach the server account, with
 * balanceActive set to true, before the test lets the screen settle. Only then does it check that
 * the reloaded row shows the switch on. Row texts come from the file's own texts helper, which
 * keeps only visible, non-empty TextViews and leaves out the switch.
 */
package bet.ui.fragments.my_balance

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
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

/** My balance in MainActivity: the balances, the bonus balance and its activation, the insurances. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class MyBalanceTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    @Test
    fun `my balance lists the real, bonus, free bet and withdrawable balances and the insurances, and a bonus balance is activated from its switch`() {
        screen.start()
        screen.signUp()
        // The player takes the welcome bonus and completes it with a deposit of 20: a betting bonus balance of 10.
        val store = screen.server.store
        val me = checkNotNull(store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))
        // The bonus program is activated before the deposit, so the deposit of 20 can complete it
        // as the comment above describes.
        store.cms.getValue("activateAvailableBonusProgram")(mapOf("id" to "bp-welcome"), me)
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 20.0)), me)

        screen.activity.destinationTo(MessageRoute.MyBalance)
        // Waits up to 20 seconds for all four balance rows and the single bonus row.
        check(screen.waitFor(20_000) { screen.rows(R.id.rvBalances).size == 4 && screen.rows(R.id.rvBonuses).size == 1 }) { "no balances: ${screen.texts()}" }
        // Each label ends in a space as the row renders it; withdraw shows the same 20 as the real
        // balance.
        assertEquals(listOf(listOf("Balance ", "20 EUR"), listOf("Betting bonus balance ", "10 EUR"), listOf("Free bets ", "5 EUR"), listOf("Withdraw ", "20 EUR")),
            screen.rows(R.id.rvBalances).map { texts(it) })
        assertEquals(listOf(listOf("100%")), screen.rows(R.id.rvInsurances).map { texts(it) })

        val bonus = screen.rows(R.id.rvBonuses).single()
        val switch = screen.all(bonus).first { it.id == R.id.switchEnabled } as CompoundButton
        assertFalse(switch.isChecked)
        screen.tap(switch)
        // Checks the account on the server, not the switch, so the tap is known to have been sent.
        check(screen.waitFor(20_000) { me.bonuses.single()["balanceActive"] == true }) { "the bonus balance was not activated" }
        // The screen reloads the balances and shows the bonus balance active.
        screen.settle()
        assertTrue((screen.all(screen.rows(R.id.rvBonuses).single()).first { it.id == R.id.switchEnabled } as CompoundButton).isChecked)
    }

    /**
     * CompoundButton is left out because the switch is itself a TextView and its text would join
     * the row's texts.
     */
    private fun texts(row: View) = screen.all(row).filter { screen.seen(it) && it is TextView && it !is CompoundButton && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
