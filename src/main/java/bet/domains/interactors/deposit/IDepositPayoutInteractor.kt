/*
 * Declares the contract for deposit and payout logic: state comes out as a Flow, one-off events
 * through a SharedFlow, and user input, sub-state changes and payment requests go in through the
 * methods.
 */
package bet.domains.interactors.deposit

import bet.core.errors.ErrorProcess
import bet.data.model.payment.PaymentSetting
import bet.ui.side_effect.DepositPayoutSideEffect
import bet.ui.state.DepositPayoutState
import bet.ui.state.PaymentSubState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface IDepositPayoutInteractor {

    val sideEffect: SharedFlow<DepositPayoutSideEffect>

    suspend fun getDataFlow(): Flow<DepositPayoutState>

    /**
     * methodId defaults to null, so callers can switch sub-state without naming a payment method.
     */
    suspend fun changeSubState(state: PaymentSubState, methodId: String? = null)
    suspend fun subscribeTransactionChanged(): Flow<String?>

    fun amountChanged(amount: String)
    fun clickPaymentMethod(paymentSetting: PaymentSetting)
    fun cardChanged(card: String)

    fun retry()
    /**
     * Takes the caller's current Data state as an argument.
     */
    suspend fun getPaymentLink(state: DepositPayoutState.Data)
    suspend fun sendWithdraw(state: DepositPayoutState.Data)
    suspend fun applyError(e: ErrorProcess)
}
