/*
 * Builds deposit and payout links and finds the system payment method through the CMS GraphQL
 * service. The two URL methods take the currency from the first toolbar data value, falling back
 * to defaultCurrency. They then request a link with amount 0.0 and four redirect URLs from
 * buildAction, rethrowing any error. The two settings methods keep failures inside BaseResult and
 * return the id of the first SYSTEM-type method.
 */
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
     * A missing toolbar value and a null currency both lead to defaultCurrency. firstOrNull
     * suspends until the flow emits once or completes.
     */
    override suspend fun getDepositUrl(paymentMethodId: String): String =
        ToolBarDataContainer.toolBarDataFlow.firstOrNull()?.currency
            .let { currency: String? -> currency ?: defaultCurrency }
            .let { currency ->
                asResultApollo {
                    // The four redirect URLs differ only in their last path segment, the id of
                    // each EPaymentState.
                    cmsService.getDepositLink(
                        paymentMethodId = paymentMethodId,
                        amount = 0.0,
                        currencyCode = currency,
                        redirectBackUrl = buildAction(EPaymentState.BACK),
                        redirectSuccessUrl = buildAction(EPaymentState.SUCCESS),
                        redirectProgressUrl = buildAction(EPaymentState.PROGRESS),
                        redirectFailUrl = buildAction(EPaymentState.FAIL)
                    )
                }
            }
            .mapToData(
                mapSuccess = {
                    it.depositLink.url
                },
                mapError = {
                    throw it
                }
            )

    override suspend fun getPayoutUrl(paymentMethodId: String): String =
        ToolBarDataContainer.toolBarDataFlow.firstOrNull()?.currency
            .let { currency: String? -> currency ?: defaultCurrency }
            .let { currency ->
                asResultApollo {
                    // This request mirrors the deposit one but also passes a null cardNumber.
                    cmsService.getPayoutLink(
                        paymentMethodId = paymentMethodId,
                        amount = 0.0,
                        cardNumber = null,
                        currencyCode = currency,
                        redirectBackUrl = buildAction(EPaymentState.BACK),
                        redirectSuccessUrl = buildAction(EPaymentState.SUCCESS),
                        redirectProgressUrl = buildAction(EPaymentState.PROGRESS),
                        redirectFailUrl = buildAction(EPaymentState.FAIL)
                    )
                }
            }
            .mapToData(
                mapSuccess = {
                    it.payoutLink.url
                },
                mapError = {
                    throw it
                }
            )

    /**
     * Gives the id of the first SYSTEM-type deposit method, or an empty string if there is none. Request
     * failures stay inside the BaseResult and are not thrown.
     */
    override suspend fun getSystemDepositMethod(): BaseResult<String> =
        asResultApollo {
            cmsService.getDepositSettings()
        }.transform {
            // Only the first SYSTEM match counts, and later duplicates are ignored. orEmpty turns
            // a missing match into an empty string.
            it.depositMethods
                .depositMethods
                .firstOrNull {
                    it.type == EPaymentMethodTypes.SYSTEM.code
                }?.id.orEmpty()
        }

    /**
     * Same as the deposit version, but reads withdrawMethods. Yields an empty string when no SYSTEM
     * method exists.
     */
    override suspend fun getSystemPayoutMethod(): BaseResult<String> =
        asResultApollo {
            cmsService.getPayoutSettings()
        }.transform {
            it.payoutMethods
                .withdrawMethods
                .firstOrNull {
                    it.type == EPaymentMethodTypes.SYSTEM.code
                }?.id.orEmpty()
        }

    private fun buildAction(type: EPaymentState) =
        "${EConstant.PAYMENT_ACTION.id}://app.example/${type.id}"
}
