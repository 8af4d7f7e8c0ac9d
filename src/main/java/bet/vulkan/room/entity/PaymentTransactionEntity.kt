package bet.vulkan.room.entity

import bet.vulkan.data.enums.profile.ETransactionStatus
import bet.vulkan.data.enums.profile.ETransactionType
import java.util.Date

/**
 * Type, status and both timestamps may be null, while the four requisites fields are non-null
 * strings. isFirstTransactionOfMonth defaults to false and stays mutable.
 */
data class PaymentTransactionEntity(
    val hash: String,
    val type: ETransactionType?,
    val amount: Float,
    val currencyCode: String,
    val status: ETransactionStatus?,
    val paymentSystem: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val requisitesAccount: String,
    val requisitesCard: String,
    val requisitesEmail: String,
    val requisitesPhone: String,
    var isFirstTransactionOfMonth: Boolean = false
)
