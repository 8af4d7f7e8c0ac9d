/*
 * Refund screen states: balance data, loading, no refund, a limit error, or a processing error.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class RefundProfileState{
    /**
     * refundBalance and commissionPersent must be given, while currencyCode and
     * commissionDepositPersent may be null and commission defaults to null.
     */
    data class BalanceDataState(
        val currencyCode : String?,
        val refundBalance : String,
        val commissionPersent : String,
        val commissionDepositPersent : Double?,
        val commission : String? = null
    ) : RefundProfileState()
    object Loading : RefundProfileState()
    object NotHaveRefund : RefundProfileState()
    object LimitError : RefundProfileState()
    data class Error(val eroor: ErrorProcess) : RefundProfileState()
}
