/*
 * Loads payment transaction pages from the CMS GraphQL service, maps each entry to a
 * PaymentTransaction, and merges it into an in-memory list that persists across calls. Each
 * getPaymentHistory call returns that whole merged list, newest first, with the latest transaction
 * of each calendar month flagged. The pagination status comes from hasNextPart. A feature flag
 * read on every call chooses which amount and currency each transaction shows.
 */
package bet.data.repositories.profile.transactions

import bet.core.enums.EFeatureFlagKeys
import bet.core.errors.ErrorProcessException
import bet.core.errors.errorProcess
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.transactions.EStatusType
import bet.data.model.transactions.GetPaymentTransactionsResponse
import bet.data.model.transactions.PaymentMethod
import bet.data.model.transactions.PaymentTransaction
import bet.data.model.transactions.PaymentTransactionData
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo
import bet.ui.state.TransactionHistoryState
import web.cms.GetPaymentHistoryWithOffsetQuery
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PaymentTransactionHistoryRepository(
    private val serviceCms: GGWebCmsService,
    private val dataStoreRepo: DataStoreRepo
) : IPaymentTransactionHistoryRepository {

    companion object {
        private val TAG: String = PaymentTransactionHistoryRepository::class.java.simpleName
    }

    /**
     * Holds every transaction loaded since the last clearData, in merge order, and each call
     * returns all of it, not just the new page.
     */
    private var currentTransactions = mutableListOf<PaymentTransaction>()

    /**
     * Errors from the query are thrown as ErrorProcessException instead of returned, so the result
     * type narrows to Data.
     */
    override suspend fun getPaymentHistory(limit: Int, offset: Int): TransactionHistoryState.Data =
        dataStoreRepo.isFeatureFlagEnabled(EFeatureFlagKeys.TRANSACTION_SUM_WITH_COMMISSION)
            .let { isWithCommission ->

                return asResultApollo {
                    serviceCms.getPaymentHistory(limit = limit, offset = offset)
                }.mapToData(
                    mapSuccess = { result ->
                        result.paymentHistory.mapToGetPaymentTransactionResponse(
                            withCommission = isWithCommission
                        ).let { response ->
                            TransactionHistoryState.Data(
                                paginationState = if (response.hasNext) {
                                    EStatusPagination.NEXT
                                } else {
                                    EStatusPagination.COMPLETE
                                },
                                data = response.paymentTransactions.sortedByDescending { transaction ->
                                    transaction.transactionData.createdAt
                                }.withFirstTransactionsOfMonth()
                            )
                        }
                    },
                    mapError = { error ->
                        throw ErrorProcessException(error.errorProcess)
                    })
            }

    /**
     * Call this before loading again from offset 0. Otherwise old entries remain, and because
     * distinctBy keeps the first occurrence, they win over refreshed ones with the same id.
     */
    override fun clearData() {
        currentTransactions.clear()
    }

    private fun GetPaymentHistoryWithOffsetQuery.PaymentHistory.mapToGetPaymentTransactionResponse(
        withCommission: Boolean
    ): GetPaymentTransactionsResponse = transactions
        .map {
            it.mapToPaymentTransaction(withCommission)
        }.let { currentList ->
            // Merge with already loaded pages, keeping the first occurrence of each id
            currentTransactions = (currentTransactions + currentList)
                .distinctBy { transaction -> transaction.transactionData.id }
                .toMutableList()
            GetPaymentTransactionsResponse(
                hasNext = hasNextPart,
                paymentTransactions = currentTransactions
            )
        }

    private fun List<PaymentTransaction>.withFirstTransactionsOfMonth(): List<PaymentTransaction> {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // Flags are reset first because transaction objects persist in the merged list and would
        // keep a flag from an earlier call. Groups are keyed by 0-based month plus year in the
        // default time zone, and entries without createdAt share the empty key.
        return onEach { transaction -> transaction.isFirstTransactionOfMonth = false }
            .groupBy { transaction ->
                if (transaction.transactionData.createdAt != null) {
                    calendar.time = transaction.transactionData.createdAt
                    "${calendar.get(Calendar.MONTH)}.${calendar.get(Calendar.YEAR)}"
                } else ""
            }.onEach { (_, items) ->
                items.maxByOrNull { transaction -> transaction.transactionData.createdAt ?: Date() }
                    ?.run {
                        isFirstTransactionOfMonth = true
                    }
            }.values.flatten()
    }

    private fun GetPaymentHistoryWithOffsetQuery.Transaction.mapToPaymentTransaction(
        withCommission: Boolean
    ): PaymentTransaction =

        PaymentTransaction(
            paymentMethod = PaymentMethod(
                title = paymentMethod.title,
            ),
            transactionData = PaymentTransactionData(
                id = transaction.id.local,
                transactionType = transaction.type,
                createdAt = Date.from(
                    OffsetDateTime.parse(
                        transaction.status.createdAt,
                        DateTimeFormatter.ISO_OFFSET_DATE_TIME
                    ).toInstant()
                ),
                statusType = EStatusType.fromBoStatusName(transaction.status.type),
                amount = if (withCommission) {
                    // With commission, the balance amount is shown; otherwise, the transaction
                    // amount is shown. The currency below follows the same choice.
                    transaction.amount.balanceAmount.value
                } else {
                    transaction.amount.transactionAmount.value
                },
                currencyCode = if (withCommission) {
                    transaction.amount.balanceAmount.currencyCode
                } else {
                    transaction.amount.transactionAmount.currencyCode
                },
            )
        )
}
