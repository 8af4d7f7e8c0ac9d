/*
 * Defines the closed set of states a payment screen can be in, so a when over it must handle every
 * case; some cases carry a URL, route, payment type or error text.
 */
package bet.payment.states

import bet.core.navigation.MessageRoute
import bet.core_models.utils.TextFormatterUtil
import bet.payment.enums.EPaymentType

sealed class PaymentState {

    object Loading: PaymentState()

    object Init: PaymentState()

    object RequireLimits: PaymentState()

    object DepositLimitBlocked : PaymentState()

    data class Data(val url: String) : PaymentState()

    data class Navigate(val messageRoute: MessageRoute) : PaymentState()

    data class PaymentMethodUnavailable(val type: EPaymentType) : PaymentState()

    data class Error(val error: TextFormatterUtil) : PaymentState()
}
