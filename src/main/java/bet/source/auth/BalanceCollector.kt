/*
 * Refetches balances for the stored user state on each balance-change event and passes the result
 * to the profile collector.
 */
package bet.source.auth

import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import bet.core_models.balance.BalanceData
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceCollector(
    private val collector: FlowCollector<ProfileAuthData>,
    private val source: AuthDataSource,
    private val state: EUserState
) : FlowCollector<BalanceData> {

    /**
     * The event's own data is never read.
     */
    override suspend fun emit(data: BalanceData) =
        collector.emit(source.getBalances(state))
}
