/*
 * Describes one payment method: its amount limits, suggested amounts, image and name, and whether
 * it is selected.
 */
package bet.data.model.payment

import bet.core_models.bets.SuggestingItem
import bet.domains.mappers.payment.getDefaultDepositSuggesters

data class PaymentSetting(
    val id: String,
    val minAmount: String,
    val maxAmount: String,
    val suggesters: List<SuggestingItem>,
    val imageUrl: String,
    val name: String,
    val isSelected: Boolean = false
) {
    companion object {
        /**
         * This is a getter, so each access builds a new default deposit setting with limits from
         * 300 to 29999 and the default suggesters.
         */
        val defaultDepositSettings: PaymentSetting get() {
            return PaymentSetting(
                id = "",
                minAmount = "300",
                maxAmount = "29999",
                suggesters = getDefaultDepositSuggesters(),
                imageUrl = "",
                name = "",
                isSelected = false
            )
        }
    }
}
