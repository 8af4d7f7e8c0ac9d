/*
 * Carries refund and cash-out amounts as strings; unless set, cash-out starts NoSelected and
 * unchanged.
 */
package bet.vulkan.data.model.profile.history_bets.types

data class BetHistoryRefund(
    val amount: String,
    val refundAmount: String,
    val currencyCode: String,
    val cashOutState: ECashOutState = ECashOutState.NoSelected,
    val refundAmountChanged: Boolean = false,
)
