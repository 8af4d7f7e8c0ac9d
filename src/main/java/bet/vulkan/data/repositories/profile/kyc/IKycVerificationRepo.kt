/*
 * Declares the KYC verification operations: two status subscriptions exposed as Flows, plus
 * document upload, required-document, status and parameter queries and mutations that return raw
 * ApolloResponse values. The suspend calls are annotated with ErrorProcessException for Java
 * callers.
 */
package bet.vulkan.data.repositories.profile.kyc

import android.content.Context
import bet.vulkan.data.model.profile.kyc.KycUploadFile
import bet.vulkan.utils.errors.ErrorProcessException
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import web.auth.KycConfirmStatusSubscription
import web.auth.KycVerificationStatusSubscription
import web.cms.DocumentCreateMutation
import web.cms.GetDocumentParametersQuery
import web.cms.GetDocumentsStatusQuery
import web.cms.GetKycVerifiedStatusQuery
import web.cms.GetRequiredDocumentListQuery
import web.cms.KycSetStatusProcessingMutation
import web.cms.type.RequiredDocumentUploadedInput

interface IKycVerificationRepo {

    /**
     * This is not a suspend function; the returned Flow delivers one ApolloResponse per
     * subscription message once it is collected.
     */
    fun kycVerificationStatusSubscription(): Flow<ApolloResponse<KycVerificationStatusSubscription.Data>>

    /**
     * Same signature as IKycHistoryRepo.getDocumentsStatus, so a class implementing both
     * interfaces satisfies both with one method.
     */
    @Throws(ErrorProcessException::class)
    suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data>

    @Throws(ErrorProcessException::class)
    suspend fun uploadDocuments(document: KycUploadFile, context: Context):
            ApolloResponse<DocumentCreateMutation.Data>

    @Throws(ErrorProcessException::class)
    suspend fun getRequiredDocumentList():
            ApolloResponse<GetRequiredDocumentListQuery.Data>

    @Throws(ErrorProcessException::class)
    suspend fun kycSetStatusProcessing(documents: List<RequiredDocumentUploadedInput>):
            ApolloResponse<KycSetStatusProcessingMutation.Data>

    @Throws(ErrorProcessException::class)
    suspend fun getDocumentParameters(): ApolloResponse<GetDocumentParametersQuery.Data>

    @Throws(ErrorProcessException::class)
    suspend fun getKycVerifiedStatus():
            ApolloResponse<GetKycVerifiedStatusQuery.Data>

    /**
     * Like the verification subscription, this returns a Flow directly and declares no exception.
     */
    fun kycConfirmStatusSubscription(): Flow<ApolloResponse<KycConfirmStatusSubscription.Data>>

}
