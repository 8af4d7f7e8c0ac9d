/*
 * Models rows of a transaction list, where month title rows and transaction rows share one sealed
 * base carrying an id.
 */
package bet.core_models.casino

import bet.core_models.enums.ECasinoBalanceType
import bet.core_models.enums.ECasinoTransactionType
import java.util.Calendar

sealed class CasinoTransaction(open val id: String) {
    /**
     * A title passes its date text up as its id.
     */
    data class Title(
        val date: String,
        val isCurrentMonth: Boolean
    ) : CasinoTransaction(date)

    /**
     * Amounts and balances are held as strings next to a currency code.
     */
    data class CasinoTransactionData(
        override val id: String,
        val roundId: String,
        val gameName: String,
        val providerName: String,
        val createDate: Calendar,
        val type: ECasinoTransactionType,
        val balanceType: ECasinoBalanceType,
        val transactionAmount: String,
        val currencyCode: String,
        val balanceBefore: String,
        val balanceAfter: String
    ) : CasinoTransaction(id)
}
