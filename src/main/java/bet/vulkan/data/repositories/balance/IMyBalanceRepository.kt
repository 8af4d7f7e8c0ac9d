/*
 * Declares the balance data contract: suspending one-shot reads of balances, currency, freebets,
 * bonus balances, insurances and market types, a Flow of balance updates, and a bonus-balance
 * toggle.
 */
package bet.vulkan.data.repositories.balance

import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.balance.BalanceData
import bet.vulkan.utils.errors.ErrorProcessException
import kotlinx.coroutines.flow.Flow
import web.betting.GetFreebetsQuery
import web.cms.PlayerBalanceCmsQuery

interface IMyBalanceRepository {
    suspend fun getBalance(): List<BalanceData>
    fun subscribeUpdateBalance(): Flow<BalanceData>
    suspend fun getCurrency(): String

    /**
     * The annotation exposes ErrorProcessException as a checked exception to Java callers; Kotlin
     * callers are not forced to catch it.
     */
    @Throws(ErrorProcessException::class)
    suspend fun activateBonusBalance(id: Int, groupName: String, active: Boolean): Boolean

    suspend fun getFreeBetData(): GetFreebetsQuery.Data
    suspend fun getBonusBalanceData(): List<PlayerBalanceCmsQuery.BonusBalance>
    suspend fun getAvailableInsurances(): List<InsuranceBet>
    suspend fun getMarketTypes(codes: List<Int>): Map<String, String>
}
