/*
 * Wraps three GGWebCmsService queries under one rule: a response carrying GraphQL errors becomes
 * an ErrorProcessException built by processError, and any other response is returned unchanged.
 */
package bet.vulkan.data.repositories.profile.kyc

import bet.graphql.web.betting.services.GGWebCmsService
import bet.vulkan.utils.errors.ErrorProcessException
import com.apollographql.apollo3.api.ApolloResponse
import utils.errors.processError
import web.cms.GetDocumentsStatusQuery
import web.cms.GetFilesHistoryQuery
import web.cms.GetUploadedFilesInfoQuery

class KycHistoryRepo(private val service: GGWebCmsService) : IKycHistoryRepo {
    @Throws(ErrorProcessException::class)
    override suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data> {
        val response = service.getDocumentStatus()
        // hasErrors looks only at the GraphQL errors list, so partial data that arrives with
        // errors is dropped, and an error-free response may still hold null data.
        if (response.hasErrors())
            throw ErrorProcessException(processError(response))
        return response
    }

    @Throws(ErrorProcessException::class)
    override suspend fun getUploadedFilesInfo(): ApolloResponse<GetUploadedFilesInfoQuery.Data> {
        val response = service.getUploadedFilesInfo()
        // Same error check as getDocumentsStatus.
        if (response.hasErrors())
            throw ErrorProcessException(processError(response))
        return response
    }

    @Throws(ErrorProcessException::class)
    override suspend fun getFilesHistory(): ApolloResponse<GetFilesHistoryQuery.Data> {
        val response = service.getFilesHistory()
        // Same error check as getDocumentsStatus.
        if (response.hasErrors())
            throw ErrorProcessException(processError(response))
        return response
    }
}
