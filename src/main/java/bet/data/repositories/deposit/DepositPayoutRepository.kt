/*
 * Loads deposit and payout settings, the player's currency and payment links through the CMS
 * GraphQL service, and turns transaction status events from the platform service into a stream of
 * status strings. Network calls are wrapped into BaseResult by asResultApollo, and transform
 * reshapes only the successful data. Message, card-visibility and last-used-method state are read
 * from and written to DataStoreRepo.
 */
package bet.data.repositories.deposit

import bet.core.enums.EConstant
import bet.core.enums.EDepositMethods
import bet.core.enums.EPaymentMethodTypes
import bet.core.enums.EPaymentState
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.data.model.payment.PaymentSetting
import bet.domains.mappers.payment.getDefaultDepositSuggesters
import bet.domains.mappers.payment.mapToSetting
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.graphql.web.utils.retrySubscription
import bet.payment.enums.EPaymentType
import bet.source.DataStoreRepo
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import bet.source.result.asResultApolloSubscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DepositPayoutRepository(
    private val cmsService: GGWebCmsService,
    private val platformService: PlatformService,
    private val dataStoreRepo: DataStoreRepo
) : IDepositPayoutRepository {

    /**
     * The request runs when this suspend function is called, not when the flow is collected. The
     * flow then replays that one value: the currency code, or null if the call failed or any link
     * of the chain is missing.
     */
    override suspend fun getCurrentCurrencyFlow(): Flow<String?> =
        asResultApollo { cmsService.getCurrency() }
            .mapToData(
                mapSuccess = {
                    it.playerBalances?.currency?.currencyFragment?.code
                },
                mapError = { null }
            ).let { flowOf(it) }

    /**
     * The flow is cold, so each collection makes a new request and emits exactly one result.
     */
    override fun getPaymentSettingFlow(paymentType: EPaymentType): Flow<BaseResult<List<PaymentSetting>?>> =
        flow {
            when (paymentType) {
                EPaymentType.DEPOSIT ->
                    emit(
                        asResultApollo { cmsService.getDepositSettings() }
                            .transform {
                                // Only entries whose type matches the METHOD code are kept, and
                                // filterIsInstance drops any mapped value that is not a
                                // PaymentSetting.
                                it.depositMethods.depositMethods
                                    .filter { method -> method.type == EPaymentMethodTypes.METHOD.code }
                                    .map { it.mapToSetting() }
                                    .filterIsInstance<PaymentSetting>()
                            }.let { result ->
                                // Errors other than a blocked account fall back to the default deposit method
                                val errorProcess = (result as? BaseResult.Error)?.exception?.getErrorProcess()
                                // A success, or an error whose exception yields no ErrorProcess,
                                // gives null here and is returned unchanged. The two blocked cases
                                // also keep their error so the caller can react to them.
                                if (errorProcess != null
                                    && errorProcess != ErrorProcess.DepositBlocked
                                    && errorProcess != ErrorProcess.BlockedLudomania
                                )
                                    // The fallback setting is a single fixed entry with a minimum
                                    // of "300" and a maximum of "29999", passed as strings like
                                    // the mapped settings.
                                    BaseResult.Success(
                                        listOf(
                                            PaymentSetting(
                                                id = EDepositMethods.NATIVE_ALLIANCE.id,
                                                minAmount = "300",
                                                maxAmount = "29999",
                                                suggesters = getDefaultDepositSuggesters(),
                                                "",
                                                ""
                                            )
                                        )
                                    )
                                else result
                            }
                    )

                EPaymentType.WITHDRAWAL ->
                    emit(
                        asResultApollo { cmsService.getPayoutSettings() }
                            .transform {
                                // Withdrawal uses only the first matching method. If none matches,
                                // or mapping yields null, the success carries null instead of an
                                // empty list.
                                it.payoutMethods.withdrawMethods
                                    .firstOrNull { method -> method.type == EPaymentMethodTypes.METHOD.code }
                                    .let { it.mapToSetting() }
                                    ?.let { result -> listOf(result) }
                            }
                    )
            }
        }

    override suspend fun getPaymentLink(
        methodId: String,
        paymentType: EPaymentType,
        amount: String,
        currencyCode: String
    ): BaseResult<String?> =
        asResultApollo {
            // An amount that does not parse is sent as 0.0, so "abc" becomes 0.0 while "150.5"
            // becomes 150.5.
            val value = amount.toDoubleOrNull() ?: 0.0
            // The four redirect URLs differ only in the state id appended by buildAction.
            val back = EPaymentState.BACK.buildAction()
            val success = EPaymentState.SUCCESS.buildAction()
            val fail = EPaymentState.FAIL.buildAction()
            val progress = EPaymentState.PROGRESS.buildAction()

            cmsService.getDepositLink(
                amount = value,
                paymentMethodId = methodId,
                currencyCode = currencyCode,
                redirectBackUrl = back,
                redirectSuccessUrl = success,
                redirectFailUrl = fail,
                redirectProgressUrl = progress
            )
        }.transform { it.depositLink.url }

    /**
     * Each subscription event is reduced to its payment transaction status. A failed event stays a
     * BaseResult error, and 3 and 1000 are handed to retrySubscription.
     */
    override suspend fun subscribeTransactionChanged(): Flow<BaseResult<String?>> =
        asResultApolloSubscription { platformService.transactionChangeSubscription() }
            .map { result ->
                result.transform { it.onPaymentTransactionUpdated.status }
            }.retrySubscription(3, 1000)

    override suspend fun sendWithdrawData(
        paymentMethodId: String,
        amount: String,
        currencyCode: String,
        cardNumber: String
    ): BaseResult<Boolean> {
        // The response body is discarded, so any success maps to true and the caller learns only
        // whether the call went through. Unparsable amounts fall back to 0.0, as for deposits.
        return asResultApollo {
            val value = amount.toDoubleOrNull() ?: 0.0
            cmsService.getPayoutLink(
                paymentMethodId = paymentMethodId,
                amount = value,
                cardNumber = cardNumber,
                currencyCode = currencyCode
            )
        }.transform { true }
    }

    /**
     * The when covers both payment types, so each type reads its own stored message flag.
     */
    override fun getMessageState(paymentType: EPaymentType): Flow<Boolean> =
        when (paymentType) {
            EPaymentType.DEPOSIT -> dataStoreRepo.getDepositMessageFlow()
            EPaymentType.WITHDRAWAL -> dataStoreRepo.getPayoutMessageFlow()
        }

    override fun getVisaState(): Flow<Boolean> =
        dataStoreRepo.getVisaVisibleFlow()

    override fun getMasterCardState(): Flow<Boolean> =
        dataStoreRepo.getMastercardVisibleState()

    /**
     * The write runs on the IO dispatcher. getLastUsedPaymentMethod reads the same stored value
     * back as a flow.
     */
    override suspend fun saveDepositMethod(methodId: String) =
        withContext(Dispatchers.IO) {
            dataStoreRepo.saveLastUsedDepositMethod(methodId)
        }

    override fun getLastUsedPaymentMethod(): Flow<String?> =
        dataStoreRepo.getLastUsedDepositMethod()

    /**
     * The URL is built by concatenation: the PAYMENT_ACTION id is the scheme, the host is fixed,
     * and the state's id is the path.
     */
    private fun EPaymentState.buildAction(): String =
        EConstant.PAYMENT_ACTION.id + "://app.payments.example/" + this.id
}
