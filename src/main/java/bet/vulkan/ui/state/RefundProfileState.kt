/*
 * Represents refund states: loading, an error message, no refund, a limit error, or balance data.
 */
package bet.vulkan.ui.state

import bet.core.TextFormatterUtil

sealed class RefundProfileState {

    data class Error(
        val message: TextFormatterUtil
    ): RefundProfileState()

    object NotHaveRefund: RefundProfileState()

    object Loading: RefundProfileState()

    /**
     * Every field is nullable; commission and income default to null, so callers may omit them.
     */
    data class BalanceDataState(
        val currencyCode: String?,
        val refundBalance: Double?,
        val commissionPersent: Double?,
        val commissionDepositPersent: Double?,
        val commission: String? = null,
        val income: String? = null
    ): RefundProfileState()

    object LimitError: RefundProfileState()

}
