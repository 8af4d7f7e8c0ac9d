package bet.source

import bet.core.enums.EConstant
import bet.core.enums.EPaymentMethodTypes
import bet.core.enums.EPaymentState
import bet.core.product_type.defaultCurrency
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import kotlinx.coroutines.flow.firstOrNull

internal class PaymentDataSource(
    private val cmsService: GGWebCmsService
) : IPaymentDataSource {

    /**
     * Suspends until the toolbar flow emits once, and uses defaultCurrency if the flow completes
     * empty or the currency is null. An error result is rethrown here instead of being returned as
     * a BaseResult.
     */
    override suspend fun getDepositUrl(paymentMethodId: String): String =
        ToolBarDataContainer.toolBarDataFlow.firstOrNull()?.currency
            .let { currency: String? -> currency ?: defaultCurrency }
            .let { currency ->
                asResultApollo {
                    cmsService.getDepositLink(
                        methodId = paymentMethodId,
                        amount = 0.0,
                        currency = currency,
                        backAction = buildAction(EPaymentState.BACK),
                        successAction = buildAction(EPaymentState.SUCCESS),
                        processingAction = buildAction(EPaymentState.PROGRESS),
                        failAction = buildAction(EPaymentState.FAIL)
                    )
                }
            }
            .mapToData(
                success = {
                    it.depositLink.url
                },
                error = {
                    throw it
                }
            )

    /**
     * Currency handling and error rethrow match getDepositUrl.
     */
    override suspend fun getPayoutUrl(paymentMethodId: String): String =
        ToolBarDataContainer.toolBarDataFlow.firstOrNull()?.currency
            .let { currency: String? -> currency ?: defaultCurrency }
            .let { currency ->
                asResultApollo {
                    cmsService.getPayoutLink(
                        methodId = paymentMethodId,
                        amount = 0.0,
                        orderId = null,
                        currency = currency,
                        backAction = buildAction(EPaymentState.BACK),
                        successAction = buildAction(EPaymentState.SUCCESS),
                        processingAction = buildAction(EPaymentState.PROGRESS),
                        failAction = buildAction(EPaymentState.FAIL)
                    )
                }
            }
            .mapToData(
                success = {
                    it.payoutLink.url
                },
                error = {
                    throw it
                }
            )

    /**
     * Gives the id of the first SYSTEM-type deposit method, or null if there is none. Request
     * failures stay inside the BaseResult and are not thrown.
     */
    override suspend fun getSystemDepositMethod(): BaseResult<String?> =
        asResultApollo {
            cmsService.getDepositSettings()
        }.transform {
            it.depositMethods
                .depositMethods
                .firstOrNull {
                    it.type == EPaymentMethodTypes.SYSTEM.code
                }?.id
        }

    /**
     * Same as the deposit version, but reads withdrawMethods. Yields null when no SYSTEM method
     * exists.
     */
    override suspend fun getSystemPayoutMethod(): BaseResult<String?> =
        asResultApollo {
            cmsService.getPayoutSettings()
        }.transform {
            it.payoutMethods
                .withdrawMethods
                .firstOrNull {
                    it.type == EPaymentMethodTypes.SYSTEM.code
                }?.id
        }

    /**
     * Builds a return URI of the form "<PAYMENT_ACTION id>://app.example/<state id>", one for each
     * payment outcome.
     */
    private fun buildAction(type: EPaymentState) =
        "${EConstant.PAYMENT_ACTION.id}://app.example/${type.id}"
}
