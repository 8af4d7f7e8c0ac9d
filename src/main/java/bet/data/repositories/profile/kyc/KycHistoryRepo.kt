/*
 * Implements the KYC history reads on top of GGWebCmsService: each method makes one service call
 * and hands back the Apollo response unchanged when it carries no GraphQL errors. A response with
 * errors is turned, through processError, into a thrown ErrorProcessException, so callers get
 * either a clean response or an exception.
 */
package bet.data.repositories.profile.kyc

import bet.core.errors.ErrorProcessException
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.errors.processError
import com.apollographql.apollo3.api.ApolloResponse
import web.cms.GetDocumentsStatusQuery
import web.cms.GetFilesHistoryQuery
import web.cms.GetUploadedFilesInfoQuery

class KycHistoryRepo(
    private val service: GGWebCmsService
) : IKycHistoryRepo {
    @Throws(ErrorProcessException::class)
    override suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data> {
        val response = service.getDocumentStatus()
        // hasErrors looks only at GraphQL errors, so an error-free response is returned even when
        // its data is null.
        if (response.hasErrors()) {
            throw ErrorProcessException(response.processError())
        }
        return response
    }

    @Throws(ErrorProcessException::class)
    override suspend fun getFilesHistory(): ApolloResponse<GetFilesHistoryQuery.Data> {
        val response = service.getFilesHistory()
        if (response.hasErrors()) {
            throw ErrorProcessException(response.processError())
        }
        return response
    }

    @Throws(ErrorProcessException::class)
    override suspend fun getUploadedFilesInfo(): ApolloResponse<GetUploadedFilesInfoQuery.Data> {
        val response = service.getUploadedFilesInfo()
        if (response.hasErrors()) {
            throw ErrorProcessException(response.processError())
        }
        return response
    }
}
