/*
 * Emits profile balance data for one user state: either one empty result for unauthenticated
 * users, or an initial fetch plus a refetch per balance-change event.
 */
package bet.source.auth

import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import bet.graphql.web.utils.retrySubscription
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceUpdateFlow(
    private val state: EUserState,
    private val source: AuthDataSource
) {

    suspend operator fun invoke(collector: FlowCollector<ProfileAuthData>) {
        // NO_AUTH clears support blocking, emits null balances and returns without subscribing.
        if (state == EUserState.NO_AUTH) {
            AuthStateManager.sendSupportBlocked(false)
            collector.emit(ProfileAuthData(state, null, null))
            return
        }
        // The initial fetch lets data arrive before any change event.
        collector.emit(source.getBalances(state))
        // Every balance change notification triggers a fresh balance fetch
        val balanceFlow = source.platformService
            .subscribeChangeBalance()
            .let(::ChangeBalanceFlow)
            .retrySubscription(-1, 5000L)
        balanceFlow.collect(BalanceCollector(collector, source, state))
    }

}
