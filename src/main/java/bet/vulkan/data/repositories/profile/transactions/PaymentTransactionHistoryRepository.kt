/*
 * Keeps a local table of deposit and payout transactions. fetchAllTransactions pulls both types
 * from the server, merges and sorts them, and replaces the table through the DAO.
 * subscribeToPaymentTransactions exposes that table as a Flow. Failures are logged rather than
 * thrown.
 */
package bet.vulkan.data.repositories.profile.transactions

import android.util.Log

import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.room.dao.PaymentTransactionHistoryDao
import bet.vulkan.room.entity.PaymentTransactionEntity
import bet.vulkan.room.entity.mapToEntity
import bet.vulkan.room.entity.withFirstTransactionOfMonth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.supervisorScope

import web.auth.GetPlayerTransactionQuery
import web.auth.type.TransactionType

class PaymentTransactionHistoryRepository(
    private val service: PlatformService,
    private val transactionDao: PaymentTransactionHistoryDao
) : IPaymentTransactionHistoryRepository {

    /**
     * Only an exception thrown while obtaining the flow is caught, giving an empty flow; errors
     * raised later during collection reach the collector.
     */
    override suspend fun subscribeToPaymentTransactions(): Flow<List<PaymentTransactionEntity>> = try {
        transactionDao.getAsFlow()
    } catch (e: Exception) {
        Log.e(TAG, "messageRepository.subscribeToIncomingMessages(): ", e)
        emptyFlow()
    }

    override suspend fun fetchAllTransactions() {
        supervisorScope {
            try {
                // The two requests run one after the other; if either throws, the catch below
                // skips the DAO update.
                val getPlayerDeposits = service.getPlayerPaymentTransactions(TransactionType.deposit).data
                    ?.getPlayerTransactions
                val getPlayerPayoutas = service.getPlayerPaymentTransactions(TransactionType.payout).data
                    ?.getPlayerTransactions
                // Without deposit data nothing is merged and an empty list is written, even if
                // payouts arrived. Missing payouts only leave the deposits.
                val listAllTransactions = if (getPlayerDeposits != null) {
                    val mutableListAllTransactions = getPlayerDeposits.toMutableList()
                    mutableListAllTransactions.addAll(getPlayerPayoutas?.toMutableList() ?: emptyList())
                    // Entries are sorted newest first by updatedAt before
                    // withFirstTransactionOfMonth runs, and a null result from it is also replaced
                    // by an empty list.
                    mutableListAllTransactions
                        .map(GetPlayerTransactionQuery.GetPlayerTransaction::mapToEntity)
                        .sortedByDescending(PaymentTransactionEntity::updatedAt)
                        .withFirstTransactionOfMonth() ?: emptyList()
                } else emptyList()
                transactionDao.updateAllData(listAllTransactions)
            } catch (e: Exception) {
                Log.e(TAG, "Error fetchAllTransactions: ", e)
            }
        }
    }


    companion object {
        private val TAG = "PaymentTransactionHistoryRepository"
    }

}
