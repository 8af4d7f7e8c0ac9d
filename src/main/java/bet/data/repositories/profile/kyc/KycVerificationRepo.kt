/*
 * Wraps the KYC GraphQL calls for the profile layer. Queries and mutations go through the CMS
 * service, the two status subscriptions go through the platform service, and the user id comes
 * from the data store. Each one-shot call returns the Apollo response unchanged unless it carries
 * GraphQL errors. In that case processError maps the errors and they are thrown as
 * ErrorProcessException. An upload first reads the local file into an in-memory Upload, and an
 * IOException while reading or sending is reported as an unknown error. The subscriptions are
 * passed through without any error check.
 */
package bet.data.repositories.profile.kyc

import android.content.Context

import bet.core.errors.ErrorProcess
import bet.core.errors.ErrorProcessException
import bet.data.model.profile.kyc.KycUploadFile
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import bet.source.errors.processError

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
    private val authService: PlatformService,
    private val dataStore: DataStoreRepo,
) : IKycVerificationRepo {

    override suspend fun getKycVerifiedStatus(): ApolloResponse<GetKycVerifiedStatusQuery.Data> =
        service.getKycVerifiedStatus().also {
            if (it.hasErrors()) throw ErrorProcessException(it.processError())
        }

    override suspend fun getDocumentsStatus(): ApolloResponse<GetDocumentsStatusQuery.Data> =
        service.getDocumentStatus().also {
            if (it.hasErrors()) throw ErrorProcessException(it.processError())
        }

    override suspend fun getRequiredDocumentList(): ApolloResponse<GetRequiredDocumentListQuery.Data> =
        service.getRequiredDocumentList().also {
            if (it.hasErrors()) throw ErrorProcessException(it.processError())
        }

    override suspend fun getDocumentParameters(): ApolloResponse<GetDocumentParametersQuery.Data> =
        service.getDocumentParameters().also {
            if (it.hasErrors()) throw ErrorProcessException(it.processError())
        }

    override suspend fun uploadDocuments(
        document: KycUploadFile,
        context: Context,
    ): ApolloResponse<DocumentCreateMutation.Data> = try {
        // The arguments are positional: the upload content, the document type's upload name, and
        // the display name. A null name is sent as an absent field, not as an explicit null.
        val documentInput = DocumentCreateInputTypeInput(
            document.toCmsUpload(context),
            document.type.uploadName,
            Optional.presentIfNotNull(document.name),
        )

        // An IOException from building the upload or from this call goes to the catch below and
        // becomes UnknownError, so the original cause is not kept.
        service.uploadDocument(documentInput).also {
            if (it.hasErrors()) {
                throw ErrorProcessException(it.processError())
            }
        }
    } catch (_: IOException) {
        // Reading the file or sending it failed
        throw ErrorProcessException(ErrorProcess.UnknownError)
    }

    /**
     * The document list is forwarded as given, so an empty list is sent to the service unchanged.
     */
    override suspend fun kycSetStatusProcessing(documents: List<RequiredDocumentUploadedInput>) =
        service.kycSetStatusProcessing(documents).also {
            if (it.hasErrors()) throw ErrorProcessException(it.processError())
        }

    /**
     * The responses in this flow are not checked for errors, so collectors must test hasErrors
     * themselves.
     */
    override fun kycVerificationStatusSubscription(): Flow<ApolloResponse<KycVerificationStatusSubscription.Data>> =
        authService.kycVerificationStatusSubscription()

    override fun kycConfirmStatusSubscription(): Flow<ApolloResponse<KycConfirmStatusSubscription.Data>> =
        authService.kycConfirmStatusSubscription()

    /**
     * A null id is mapped to an empty string, so collectors always receive a non-null value.
     */
    override suspend fun getUserId(): Flow<String> =
        dataStore.getUserIdFlow().map { it.orEmpty() }

    /**
     * The file's whole content is read into memory by readBytes before the upload is built, and
     * the file's name becomes the upload's file name.
     */
    private fun KycUploadFile.toCmsUpload(context: Context): Upload =
        DefaultUpload.Builder()
            .fileName(name)
            .content(readBytes(context))
            .build()
}
