/*
 * Wraps a balance-change subscription flow as a Flow of BalanceData, and each collect routes every
 * upstream response through UpdateBalanceMapNotNullCollector.
 */
package bet.vulkan.data.repositories.auth

import bet.core_models.balance.BalanceData

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import web.auth.ChangeBalanceSubscription

class UpdateBalanceMapNotNullFlow(private val upstream: Flow<ApolloResponse<ChangeBalanceSubscription.Data>>) :
    Flow<BalanceData> {

    override suspend fun collect(collector: FlowCollector<BalanceData>) {
        upstream.collect(UpdateBalanceMapNotNullCollector(collector))
    }
}
