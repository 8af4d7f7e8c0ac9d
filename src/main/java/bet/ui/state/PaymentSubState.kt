/*
 * Closed set of payment screen states, so a when over them needs no else branch.
 */
package bet.ui.state

sealed class PaymentSubState{
    object InputAmount : PaymentSubState()
    object InputCard : PaymentSubState()
    /**
     * Only type is required; the four text fields default to null.
     */
    data class PaymentStatus(
        val balance: String? = null,
        val availablePayout: String? = null,
        val minPayout: String? = null,
        val currencyCode: String? = null,
        val type : PaymentSubStateType
    ) : PaymentSubState()
}
