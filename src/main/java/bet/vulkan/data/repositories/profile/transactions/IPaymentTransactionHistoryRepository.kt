/*
 * Contract for observing stored payment transactions and refreshing them from the server.
 */
package bet.vulkan.data.repositories.profile.transactions

import bet.vulkan.room.entity.PaymentTransactionEntity

import kotlinx.coroutines.flow.Flow

interface IPaymentTransactionHistoryRepository {
    suspend fun subscribeToPaymentTransactions(): Flow<List<PaymentTransactionEntity>>
    suspend fun fetchAllTransactions()
}
