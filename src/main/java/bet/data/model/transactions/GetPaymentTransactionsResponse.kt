/*
 * Holds a page of payment transactions together with a hasNext flag for further pages.
 */
package bet.data.model.transactions

data class GetPaymentTransactionsResponse(
    val hasNext: Boolean,
    val paymentTransactions:  List<PaymentTransaction>
)
