/*
 * Declares three suspending reads for KYC document status, file history and uploaded-file info,
 * each returning the raw Apollo response and declared to throw ErrorProcessException when a
 * request fails.
 */
package bet.data.repositories.profile.kyc

import bet.core.errors.ErrorProcessException
import com.apollographql.apollo3.api.ApolloResponse
import web.cms.GetDocumentsStatusQuery
import web.cms.GetFilesHistoryQuery
import web.cms.GetUploadedFilesInfoQuery

interface IKycHistoryRepo {
    @Throws(ErrorProcessException::class)
    suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data>
    @Throws(ErrorProcessException::class)
    suspend fun getFilesHistory(): ApolloResponse<GetFilesHistoryQuery.Data>
    @Throws(ErrorProcessException::class)
    suspend fun getUploadedFilesInfo(): ApolloResponse<GetUploadedFilesInfoQuery.Data>
}
