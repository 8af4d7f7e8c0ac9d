/*
 * Declares three KYC history queries that hand back raw Apollo responses; the
 * ErrorProcessException annotations only matter to Java callers, since Kotlin does not check
 * exceptions.
 */
package bet.vulkan.data.repositories.profile.kyc

import bet.vulkan.utils.errors.ErrorProcessException
import com.apollographql.apollo3.api.ApolloResponse
import web.cms.GetDocumentsStatusQuery
import web.cms.GetFilesHistoryQuery
import web.cms.GetUploadedFilesInfoQuery

interface IKycHistoryRepo {
    @Throws(ErrorProcessException::class)
    suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data>
    @Throws(ErrorProcessException::class)
    suspend fun getUploadedFilesInfo(): ApolloResponse<GetUploadedFilesInfoQuery.Data>
    @Throws(ErrorProcessException::class)
    suspend fun getFilesHistory(): ApolloResponse<GetFilesHistoryQuery.Data>
}
