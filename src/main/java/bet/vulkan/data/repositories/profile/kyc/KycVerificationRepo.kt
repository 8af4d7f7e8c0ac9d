/*
 * Wraps a CMS GraphQL service and a platform service for KYC document verification. Each query and
 * mutation returns the service's response unchanged, but first turns any GraphQL errors in it into
 * an ErrorProcessException built by processError, so callers get back only responses without
 * errors. Uploading first reads the document's bytes through the given Context into an Apollo
 * Upload and then sends the create mutation. The two status subscriptions are handed straight
 * through from the platform service as flows, with no error check.
 */
package bet.vulkan.data.repositories.profile.kyc

import android.content.Context

import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.data.model.profile.kyc.KycUploadFile
import bet.vulkan.utils.errors.ErrorProcessException

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload

import java.io.IOException

import kotlinx.coroutines.flow.Flow

import utils.errors.ErrorProcess
import utils.errors.processError

import web.auth.KycConfirmStatusSubscription
import web.auth.KycVerificationStatusSubscription
import web.cms.DocumentCreateMutation
import web.cms.GetDocumentParametersQuery
import web.cms.GetDocumentsStatusQuery
import web.cms.GetKycVerifiedStatusQuery
import web.cms.GetRequiredDocumentListQuery
import web.cms.KycSetStatusProcessingMutation
import web.cms.type.DocumentCreateInputTypeInput
import web.cms.type.RequiredDocumentUploadedInput

class KycVerificationRepo(
    private val service: GGWebCmsService,
    private val authService: PlatformService
) : IKycVerificationRepo {

    override suspend fun getKycVerifiedStatus(): ApolloResponse<GetKycVerifiedStatusQuery.Data> {
        // apply checks the response and hands back the same object, so a caller either gets it or
        // catches an ErrorProcessException.
        return service.getKycVerifiedStatus().apply {
            if (hasErrors()) throw ErrorProcessException(processError())
        }
    }

    override suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data> {
        return service.getDocumentStatus().apply {
            if (hasErrors()) throw ErrorProcessException(processError())
        }
    }

    override suspend fun getRequiredDocumentList(): ApolloResponse<GetRequiredDocumentListQuery.Data> {
        return service.getRequiredDocumentList().apply {
            if (hasErrors()) throw ErrorProcessException(processError())
        }
    }

    override suspend fun getDocumentParameters(): ApolloResponse<GetDocumentParametersQuery.Data> {
        return service.getDocumentParameters().apply {
            if (hasErrors()) throw ErrorProcessException(processError())
        }
    }

    @Throws(ErrorProcessException::class)
    override suspend fun uploadDocuments(
        document: KycUploadFile,
        context: Context
    ): ApolloResponse<DocumentCreateMutation.Data> {
        // An IOException thrown while building the upload or sending the mutation is replaced by a
        // generic UnknownError, and its own message is dropped.
        return try {
            val input = DocumentCreateInputTypeInput(
                toCmsUpload(document, context),
                document.type.uploadName,
                Optional.presentIfNotNull(document.name)
            )
            service.uploadDocument(input).apply {
                if (hasErrors()) throw ErrorProcessException(processError())
            }
        } catch (e: IOException) {
            throw ErrorProcessException(ErrorProcess.UnknownError)
        }
    }

    override suspend fun kycSetStatusProcessing(
        documents: List<RequiredDocumentUploadedInput>
    ): ApolloResponse<KycSetStatusProcessingMutation.Data> {
        return service.kycSetStatusProcessing(documents).apply {
            if (hasErrors()) throw ErrorProcessException(processError())
        }
    }

    /**
     * Errors are not checked here, so collectors must look at hasErrors on each emitted response
     * themselves.
     */
    override fun kycVerificationStatusSubscription(): Flow<ApolloResponse<KycVerificationStatusSubscription.Data>> =
        authService.kycVerificationStatusSubscription()

    override fun kycConfirmStatusSubscription(): Flow<ApolloResponse<KycConfirmStatusSubscription.Data>> =
        authService.kycConfirmStatusSubscription()

    /**
     * The file name comes from document.name, and the content is whatever readBytes returns for
     * this Context.
     */
    private fun toCmsUpload(document: KycUploadFile, context: Context): Upload =
        DefaultUpload.Builder()
            .fileName(document.name)
            .content(document.readBytes(context))
            .build()
}
