/*
 * Core transaction fields: the amount kept as a string, a nullable creation date and a resolved
 * EStatusType.
 */
package bet.data.model.transactions

import java.util.Date

data class PaymentTransactionData(
    val id: String,
    val transactionType: String,
    val createdAt: Date?,
    val statusType: EStatusType,
    val amount: String,
    val currencyCode: String)
