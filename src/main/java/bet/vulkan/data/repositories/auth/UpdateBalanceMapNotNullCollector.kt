/*
 * UpdateBalanceMapNotNullFlow feeds each upstream response into emit, and only converted balances
 * reach the wrapped downstream collector.
 */
package bet.vulkan.data.repositories.auth

import bet.core_models.balance.BalanceData
import bet.vulkan.domains.mappers.profile.toBalanceData

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import web.auth.ChangeBalanceSubscription

// Maps each balance change to BalanceData, skipping responses without one.
class UpdateBalanceMapNotNullCollector(
    private val downstream: FlowCollector<BalanceData>
) : FlowCollector<ApolloResponse<ChangeBalanceSubscription.Data>> {

    override suspend fun emit(value: ApolloResponse<ChangeBalanceSubscription.Data>) {
        // If data, changeBalance or the mapped result is null, this returns without emitting, so
        // that response is dropped and collection continues.
        val data = value.data?.changeBalance?.toBalanceData() ?: return
        downstream.emit(data)
    }
}
