/*
 * Tests PaymentViewModel over a real PaymentReducer fed by Source. firstState builds a view model
 * and waits up to five seconds for its first state other than Loading. That state shows what the
 * reducer made of the method lookup and page request. mapErrorToState is tested on its own with
 * GraphQL errors that each mark one crossed limit, checking the state each limit type maps to.
 */
package bet.payment.ui

import bet.core.enums.ERouteCheck
import bet.core.errors.BaseError
import bet.core.navigation.MessageRoute
import bet.payment.enums.EPaymentType
import bet.payment.repo.PaymentReducer
import bet.payment.states.PaymentState
import bet.source.IPaymentDataSource
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentViewModelTest {

    /**
     * Returns the same method result for deposits and payouts. The URLs embed the method id and
     * direction, so a wrong choice shows in the URL. urlFails makes only the deposit URL throw.
     */
    private class Source(private val method: BaseResult<String>, private val urlFails: Boolean = false) : IPaymentDataSource {
        override suspend fun getSystemDepositMethod() = method
        override suspend fun getSystemPayoutMethod() = method
        override suspend fun getDepositUrl(paymentMethodId: String) =
            if (urlFails) throw IllegalStateException("no url") else "https://pay.example/deposit/$paymentMethodId"
        override suspend fun getPayoutUrl(paymentMethodId: String) = "https://pay.example/payout/$paymentMethodId"
    }

    private fun firstState(type: EPaymentType, source: Source) = runBlocking {
        // Loading is skipped, so the first other state is the outcome; withTimeout fails the test
        // instead of hanging if nothing else comes.
        withTimeout(5_000) { PaymentViewModel(type, PaymentReducer(source)).state.first { it != PaymentState.Loading } }
    }

    /**
     * Wraps one crossed limit of the given type in the error JSON that BaseError.createError
     * parses.
     */
    private fun limitError(state: String) = BaseError.createError(
        """{"errors":[{"message":"limit","extensions":{"code":"player_limit_crossed","states":[{"type":"$state","crossed":true}]}}]}"""
    )

    @Test
    fun `each payment type opens the page of its own method`() {
        // DEPOSIT must request the deposit page and WITHDRAWAL the payout page, each with the
        // method id card.
        assertEquals(PaymentState.Data("https://pay.example/deposit/card"), firstState(EPaymentType.DEPOSIT, Source(BaseResult.Success("card"))))
        assertEquals(PaymentState.Data("https://pay.example/payout/card"), firstState(EPaymentType.WITHDRAWAL, Source(BaseResult.Success("card"))))
    }

    @Test
    fun `crossed limits route to blocked screens or ask for limits`() {
        val viewModel = PaymentViewModel(EPaymentType.DEPOSIT, PaymentReducer(Source(BaseResult.Success("card"))))
        // deposit-blocked and payout-blocked both navigate, to the deposit or the withdraw route,
        // with the matching blocked flag set.
        assertEquals(
            PaymentState.Navigate(MessageRoute.ActionOpenDeposit(ERouteCheck.None, depositBlocked = true)),
            viewModel.mapErrorToState(limitError("deposit-blocked"))
        )
        assertEquals(
            PaymentState.Navigate(MessageRoute.RouteWithdraw(ERouteCheck.None, withdrawBlocked = true)),
            viewModel.mapErrorToState(limitError("payout-blocked"))
        )
        // player-required-limits asks for limits, while a plain deposit limit gives
        // DepositLimitBlocked without navigating.
        assertEquals(PaymentState.RequireLimits, viewModel.mapErrorToState(limitError("player-required-limits")))
        assertEquals(PaymentState.DepositLimitBlocked, viewModel.mapErrorToState(limitError("deposit")))
    }

    @Test
    fun `a failed method lookup or page request shows an error`() {
        // An Error from the method lookup and an exception from the URL request must both end as
        // an Error state, not escape.
        assertTrue(firstState(EPaymentType.DEPOSIT, Source(BaseResult.Error(BaseError("boom", null)))) is PaymentState.Error)
        assertTrue(firstState(EPaymentType.DEPOSIT, Source(BaseResult.Success("card"), urlFails = true)) is PaymentState.Error)
    }
}
