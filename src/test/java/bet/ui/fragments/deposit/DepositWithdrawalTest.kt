package bet.ui.fragments.deposit

import bet.ProfileApp
import bet.payment.enums.EPaymentType
import bet.ui.side_effect.DepositPayoutSideEffect
import bet.ui.state.DepositPayoutState
import bet.ui.state.PaymentSubState
import bet.ui.state.PaymentSubStateType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositWithdrawalTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun screen(type: EPaymentType): DepositPayoutViewModel {
        val vm = app.koin.get<DepositPayoutViewModel> { parametersOf(type, false) }
        app.until({ vm.state.value as? DepositPayoutState.Data }) { it.selectedMethodId == "card" }
        return vm
    }

    /** Types [amount] and waits until the screen holds it, as a tap on pay comes after the input. */
    private fun DepositPayoutViewModel.enter(amount: String) {
        amountChanged(amount)
        app.until({ (state.value as? DepositPayoutState.Data)?.amount }) { it == amount }
    }

    private fun DepositPayoutViewModel.status() =
        app.until({ (state.value as? DepositPayoutState.Data)?.paymentState as? PaymentSubState.PaymentStatus }).type

    @Test
    fun `a deposit opens the payment page and a payout is paid from the balance it made`() {
        app.signUp()
        app.start()
        val deposit = screen(EPaymentType.DEPOSIT)
        @Suppress("OPT_IN_USAGE")
        val link = GlobalScope.async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { deposit.sideEffect.first() }
        deposit.enter("50")
        deposit.clickPayment()
        assertTrue((app.until({ link.takeIf { it.isCompleted } }).getCompleted() as DepositPayoutSideEffect.PaymentLink).link.isNotEmpty())
        assertEquals(50.0, app.balance()!!, 0.001)

        val payout = screen(EPaymentType.WITHDRAWAL)
        payout.enter("20")
        payout.clickWithdraw()
        assertEquals(PaymentSubStateType.SUCCESS_PAYOUT, payout.status())
        assertEquals(30.0, app.balance()!!, 0.001)
    }

    @Test
    fun `a payout above the balance is refused and leaves it unchanged`() {
        app.signUp()
        app.start()
        val payout = screen(EPaymentType.WITHDRAWAL)
        payout.enter("20")
        payout.clickWithdraw()
        assertEquals(PaymentSubStateType.ERROR, payout.status())
        assertEquals(0.0, app.balance()!!, 0.001)
    }
}
