package bet.ui.state

import androidx.annotation.StringRes
import bet.core.product_type.defaultCurrency
import bet.core_models.bets.SuggestingItem
import bet.data.model.payment.PaymentSetting
import bet.payment.enums.EPaymentType

/**
 * Three screen states; because the class is sealed, a `when` over Loading, UnAuth and Data can be
 * exhaustive without an else branch.
 */
sealed class DepositPayoutState {
    /**
     * Only type and paymentState have no default and must be given. Amounts, limits and card data
     * stay strings, starting at "0" or empty. cardErrorMessageId is an Android string resource id,
     * or null when none is set.
     */
    data class Data(
        val type: EPaymentType,
        val amount: String = "0",
        val currencyCode: String = defaultCurrency,
        val minAmount: String = "0",
        val maxAmount: String = "0",
        val suggesters: List<SuggestingItem> = listOf(),
        val paymentState: PaymentSubState,
        val cardData: String = "",
        val isVisa: Boolean = false,
        val isMastercard: Boolean = false,
        val message: Boolean = false,
        val visaVisible: Boolean = false,
        val masterCardVisible: Boolean = false,
        val paymentMethods: List<PaymentSetting> = listOf(),
        @StringRes val cardErrorMessageId: Int? = null,
        val selectedMethodId: String? = null
    ) : DepositPayoutState()

    /**
     * Objects are singletons, so equality checks on these states compare the one shared instance.
     */
    object Loading : DepositPayoutState()

    object UnAuth : DepositPayoutState()
}
