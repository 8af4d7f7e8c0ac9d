/*
 * Filters raw subscription values down to balance-change payloads and maps each one to BalanceData
 * for the downstream collector.
 */
package bet.source.auth

import bet.core_models.balance.BalanceData
import bet.source.mappers.toBalanceData
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import web.auth.ChangeBalanceSubscription

internal class ChangeBalanceCollector<T>(
    private val collector: FlowCollector<BalanceData>
) : FlowCollector<T> {

    /**
     * Values that aren't ChangeBalanceSubscription responses, or whose payload or mapping is null,
     * are dropped without emitting.
     */
    override suspend fun emit(value: T) {
        (value as? ApolloResponse<*>)
            ?.let { it.data as? ChangeBalanceSubscription.Data }
            ?.onBalanceChanged
            ?.toBalanceData()
            ?.let {
                collector.emit(it)
            }
    }
}
