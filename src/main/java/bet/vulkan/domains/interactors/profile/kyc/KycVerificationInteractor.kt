/*
 * Turns KYC repository calls into UI states for verification status, the required document list
 * and document upload. getVerificationStatus checks account confirmation first, then whether
 * documents await approval, and only otherwise falls through to getDocumentList. getDocumentList
 * merges the required parameters into the document groups. uploadDocuments uploads files in
 * sequence, pairs each returned document id with its group and type, then reports them all in one
 * kycSetStatusProcessing call. Each method maps an ErrorProcessException to an Error state instead
 * of rethrowing it.
 */
package bet.vulkan.domains.interactors.profile.kyc

import android.content.Context
import android.util.Log

import bet.vulkan.data.model.profile.kyc.KycUploadFile
import bet.vulkan.data.repositories.profile.kyc.IKycVerificationRepo
import bet.vulkan.domains.mappers.profile.addParameters
import bet.vulkan.domains.mappers.profile.toRequiredDocumentList
import bet.vulkan.domains.mappers.profile.toRequiredParameters
import bet.vulkan.ui.state.KycUploadFilesState
import bet.vulkan.ui.state.KycVerificationState
import bet.vulkan.utils.errors.ErrorProcessException

import utils.errors.ErrorProcess

import web.cms.type.RequiredDocumentStatusTypeEnum
import web.cms.type.RequiredDocumentUploadedInput

internal class KycVerificationInteractor(
    private val repo: IKycVerificationRepo
) : IKycVerificationInteractor {

    override suspend fun getVerificationStatus(): KycVerificationState {
        return try {
            // Both queries run before any check, so a failure in either yields Error even when the
            // account is already verified.
            val accountVerifiedStatus = repo.getKycVerifiedStatus()
            val statusOfDocuments = repo.getDocumentsStatus()

            // A null data or kyc counts as not verified, because only an explicit true matches.
            if (accountVerifiedStatus.data?.kyc?.confirmStatus == true) {
                KycVerificationState.AccountVerified
            } else if (statusOfDocuments.data?.requiredDocumentsStatus?.status == RequiredDocumentStatusTypeEnum.STATUS_WAITING_APPROVAL) {
                KycVerificationState.DocumentsUploaded
            } else {
                // getDocumentList has its own catch, so its failures also come back as an Error
                // state.
                getDocumentList()
            }
        } catch (errorProcess: ErrorProcessException) {
            KycVerificationState.Error(errorProcess.errorProcess)
        }
    }

    override suspend fun getDocumentList(): KycVerificationState {
        return try {
            // parameters and documents are null when a response carries no data, and they are
            // handed to addParameters as they are.
            val parameters = repo.getDocumentParameters()
                .data
                ?.toRequiredParameters()

            val documents = repo.getRequiredDocumentList()
                .data
                ?.toRequiredDocumentList()

            KycVerificationState.WaitingDocuments(
                listOfGroups = addParameters(documents, parameters)
            )
        } catch (errorProcess: ErrorProcessException) {
            KycVerificationState.Error(errorProcess.errorProcess)

        }
    }

    override suspend fun uploadDocuments(
        documents: List<KycUploadFile>,
        context: Context
    ): KycUploadFilesState {
        return try {
            val scopes: MutableList<RequiredDocumentUploadedInput> = mutableListOf()
            // Uploads run one after another; if one throws, or its response has no document id,
            // the earlier uploaded files are never reported to kycSetStatusProcessing.
            documents.forEach { uploadFile ->
                scopes.add(
                    RequiredDocumentUploadedInput(
                        documentId = repo.uploadDocuments(uploadFile, context)
                            .data
                            ?.documentCreate
                            ?.document
                            ?.id
                            ?: throw ErrorProcessException(ErrorProcess.UnknownError),
                        groupName = uploadFile.group.groupName,
                        documentType = uploadFile.type.boName
                    )
                )
            }
            // Reached only after every upload returned an id; an empty documents list sends an
            // empty list here and still yields Success.
            repo.kycSetStatusProcessing(scopes)
            KycUploadFilesState.Success
        } catch (errorProcess: ErrorProcessException) {
            Log.d("UploadDocs", "uploadDocuments: ${errorProcess.message} ")
            KycUploadFilesState.Error(errorProcess.errorProcess)
        }
    }
}
