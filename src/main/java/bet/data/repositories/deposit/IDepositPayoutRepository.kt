/*
 * Declares the payment operations behind deposits and withdrawals: sending withdrawal data,
 * getting a payment link, remembering a deposit method, and reading payment settings, card and
 * message states, currency and transaction changes. Withdrawal and payment-link requests return a
 * BaseResult once, while most other members return Flows.
 */
package bet.data.repositories.deposit

import bet.data.model.payment.PaymentSetting
import bet.payment.enums.EPaymentType
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

interface IDepositPayoutRepository {

    /**
     *  Get current currency data flow.
     *
     *  @return current currency as Flow
     **/
    suspend fun getCurrentCurrencyFlow(): Flow<String?>

    suspend fun sendWithdrawData(
        paymentMethodId: String,
        amount: String,
        currencyCode: String,
        cardNumber: String
    ): BaseResult<Boolean>

    /**
     * The BaseResult wraps a nullable link string for the chosen method, payment type, amount and
     * currency.
     */
    suspend fun getPaymentLink(
        methodId: String,
        paymentType: EPaymentType,
        amount: String,
        currencyCode: String
    ): BaseResult<String?>

    suspend fun saveDepositMethod(methodId: String)

    fun getLastUsedPaymentMethod(): Flow<String?>

    fun getPaymentSettingFlow(paymentType: EPaymentType): Flow<BaseResult<List<PaymentSetting>?>>

    fun getMasterCardState(): Flow<Boolean>

    fun getVisaState(): Flow<Boolean>

    fun getMessageState(paymentType: EPaymentType): Flow<Boolean>

    suspend fun subscribeTransactionChanged(): Flow<BaseResult<String?>>
}
