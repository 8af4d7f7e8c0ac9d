/*
 * Maps each profile auth update to whether the user has any transaction history; unauthenticated
 * users get false without any balance repository call.
 */
package bet.domains.interactors

import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import kotlinx.coroutines.flow.FlowCollector

internal class HasTransactionsMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val reducer: BettingStateReducer
) : FlowCollector<ProfileAuthData> {
    override suspend fun emit(value: ProfileAuthData) {
        val hasTransactions = if (value.userState != EUserState.NO_AUTH) {
            reducer.balanceRepo.getTransactionHistory().isNotEmpty()
        } else {
            false
        }
        collector.emit(hasTransactions)
    }
}
