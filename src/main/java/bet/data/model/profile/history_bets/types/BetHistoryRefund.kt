package bet.data.model.profile.history_bets.types

/**
 * Содержит данные о возврате.
 * @property amount Сумма возврата.
 * @property currencyCode Код валюты.
 */
data class BetHistoryRefund(
    val amount: String,
    val refundAmount: String,
    val currencyCode: String,
    val cashOutState: ECashOutState = ECashOutState.NoSelected,
    val refundAmountChanged: Boolean = false
) {

    companion object {
        /**
         * Builds a declined cash-out: both amounts are the string "0" and the state is Declined,
         * while the currency and changed flag pass through unchanged.
         */
        fun createDeclinedState(currencyCode: String, refundAmountChanged: Boolean) =
            BetHistoryRefund("0", "0", currencyCode, ECashOutState.Declined, refundAmountChanged)
    }
}
