/*
 * Suspend function that fetches deposit payment history through
 * service.cmsRequests.getPaymentHistory, passing 10 and 0, the filter list "finished" and
 * TYPE_DEPOSIT.
 */
package bet.data.repositories.init_service

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.GetPaymentHistoryWithOffsetQuery
import web.cms.type.PaymentMethodTypeEnum

import kotlin.collections.listOf

internal class NewIsFirstDepositRequest(
    private val service: InitService
) : suspend () -> ApolloResponse<GetPaymentHistoryWithOffsetQuery.Data> {
    override suspend operator fun invoke() = service.cmsRequests.getPaymentHistory(10, 0, listOf("finished"), PaymentMethodTypeEnum.TYPE_DEPOSIT)
}
