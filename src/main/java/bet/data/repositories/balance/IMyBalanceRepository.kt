/*
 * Declares the balance data contract. It covers plain and bonus balances, free spins, free bets,
 * payment history, insurances and currency as suspend lookups. Balance changes and bonus transfers
 * are exposed as flows, and bonus activation reports success as a Boolean.
 */
package bet.data.repositories.balance

import bet.core_models.balance.BalanceData
import bet.data.model.bets.InsuranceBet
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import web.betting.fragment.ApolloFreebet
import web.cms.GetFreespinsQuery
import web.cms.GetPaymentHistoryQuery
import web.cms.GetPaymentHistoryWithOffsetQuery
import web.cms.PlayerBalanceCmsQuery

interface IMyBalanceRepository {
    suspend fun getBalance(): List<BalanceData>
    /**
     * Emitted values are nullable, so collectors must handle null updates as well as balances.
     */
    fun subscribeUpdateBalance(): Flow<BalanceData?>
    suspend fun getBonusBalanceData(): List<PlayerBalanceCmsQuery.BonusBalance>
    suspend fun getFreeSpins(): List<GetFreespinsQuery.FreeSpin>
    suspend fun getFreeBetData(): List<ApolloFreebet>
    suspend fun getTransactionHistory(): List<GetPaymentHistoryQuery.Transaction>
    suspend fun getBonusName(templateId: String): String?
    suspend fun activateBonusBalance(id: Int, groupName: String, active: Boolean): Boolean
    suspend fun getAvailableInsurances(): List<InsuranceBet>
    suspend fun getCurrency(): String
    /**
     * Both the wrapper and its absence are possible results, so callers need to check for null
     * before reading the BaseResult.
     */
    suspend fun getWithdrawalBalance(): BaseResult<GetPaymentHistoryWithOffsetQuery.Data>?
    fun subscribeBonusTransfer(): Flow<Boolean>
    suspend fun getMarketTypes(codes: List<Int>): Map<String, String>
}
