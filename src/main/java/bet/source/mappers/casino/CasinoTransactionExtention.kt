/*
 * Maps game journal entries into CasinoTransactionData. For each entry it parses the creation time
 * into a Calendar and picks the balance record whose amount changed. Unknown transaction and
 * balance codes fall back to defaults.
 */
package bet.source.mappers.casino

import bet.core.utils.DatePatterns
import bet.core.utils.parseDate
import bet.core_models.casino.CasinoTransaction
import bet.core_models.enums.ECasinoBalanceType
import bet.core_models.enums.ECasinoTransactionType
import java.util.Calendar
import java.util.Locale
import web.cms.GetGameTransactionsQuery

fun GetGameTransactionsQuery.Data.mapToData(): List<CasinoTransaction> {
    return gameJournalEntriesList.entries.map {
        // A non-string createdAt is passed to parseDate as "".
        val date = DatePatterns.LONG_TIME_FORMAT.parseDate(it.createdAt as? String ?: "", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        // This is the first balance whose before and after amounts differ. When none differ it is
        // null, so the balance type falls back to REAL and both amounts become "0".
        val balance = it.balances.find { it.afterAmount != it.beforeAmount }
        calendar.time = date
        CasinoTransaction.CasinoTransactionData(
            id = it.id,
            roundId = it.roundId,
            gameName = it.gameName,
            providerName = it.game?.vendor?.name ?: it.providerId,
            createDate = calendar,
            type = ECasinoTransactionType.values().firstOrNull { type ->
                type.code == it.type
            } ?: ECasinoTransactionType.BET,
            balanceType = ECasinoBalanceType.values().firstOrNull {
                // Here it is the enum constant, which shadows the entry. An unmatched transaction
                // code falls back to BET.
                balance?.balanceTypeId == it.code
            } ?: ECasinoBalanceType.REAL,
            transactionAmount = it.totalAmount as? String ?: "0",
            currencyCode = it.currencyCode,
            balanceBefore = balance?.beforeAmount as? String ?: "0",
            balanceAfter = balance?.afterAmount as? String ?: "0",
        )
    }
}
