/*
 * Pairs a payment method with its transaction data; the mutable month-start flag defaults to
 * false.
 */
package bet.data.model.transactions

data class PaymentTransaction(
    var isFirstTransactionOfMonth: Boolean = false,
    val paymentMethod: PaymentMethod,
    val transactionData: PaymentTransactionData
)
