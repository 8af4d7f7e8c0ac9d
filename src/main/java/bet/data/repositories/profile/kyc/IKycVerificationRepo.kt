/*
 * Declares the KYC verification contract: queries for document parameters, document status,
 * verified status and the required document list, a mutation that uploads a document and one that
 * sets the status to processing from a list of uploaded documents, plus the user id and two live
 * status subscriptions as flows. The query and mutation calls return the raw Apollo response.
 */
package bet.data.repositories.profile.kyc

import android.content.Context
import bet.core.errors.ErrorProcessException
import bet.data.model.profile.kyc.KycUploadFile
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
    @Throws(ErrorProcessException::class)
    suspend fun getDocumentParameters(): ApolloResponse<GetDocumentParametersQuery.Data>
    suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data>
    suspend fun getKycVerifiedStatus(): ApolloResponse<GetKycVerifiedStatusQuery.Data>
    @Throws(ErrorProcessException::class)
    suspend fun getRequiredDocumentList(): ApolloResponse<GetRequiredDocumentListQuery.Data>
    @Throws(ErrorProcessException::class)
    suspend fun kycSetStatusProcessing(
        documents: List<RequiredDocumentUploadedInput>
    ): ApolloResponse<KycSetStatusProcessingMutation.Data>
    @Throws(ErrorProcessException::class)
    suspend fun uploadDocuments(
        document: KycUploadFile,
        context: Context
    ): ApolloResponse<DocumentCreateMutation.Data>

    /**
     * Suspends to obtain the flow, whose emitted user id may be null.
     */
    suspend fun getUserId(): Flow<String?>
    /**
     * These two are not suspending, so a caller can build the subscription flows outside a
     * coroutine; nothing runs until the flow is collected.
     */
    fun kycConfirmStatusSubscription(): Flow<ApolloResponse<KycConfirmStatusSubscription.Data>>
    fun kycVerificationStatusSubscription(): Flow<ApolloResponse<KycVerificationStatusSubscription.Data>>
}
