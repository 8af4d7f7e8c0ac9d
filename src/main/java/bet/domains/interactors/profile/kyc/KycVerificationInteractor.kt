/*
 * Turns KYC repository responses into UI states: document parameters are merged into the required
 * document list, uploaded files' ids are reported back, and the user id is exposed as a flow.
 * Suspending calls map ErrorProcessException to an Error state carrying its errorProcess.
 */
package bet.domains.interactors.profile.kyc

import android.content.Context
import kotlinx.coroutines.flow.filterNotNull
import android.util.Log

import bet.core.errors.ErrorProcessException
import bet.data.model.profile.kyc.KycUploadFile
import bet.data.repositories.profile.kyc.IKycVerificationRepo
import bet.domains.mappers.profile.addParameters
import bet.domains.mappers.profile.toRequiredDocumentList
import bet.domains.mappers.profile.toRequiredParameters
import bet.ui.state.KycUploadFilesState
import bet.ui.state.KycVerificationState

import kotlinx.coroutines.flow.Flow

import web.cms.type.RequiredDocumentUploadedInput

class KycVerificationInteractor(
    private val repo: IKycVerificationRepo
) : IKycVerificationInteractor {

    override suspend fun getVerificationStatus(): KycVerificationState {
        return try {
            // getDocumentList already maps ErrorProcessException itself, so its state is normally
            // returned unchanged.
            getDocumentList()
        } catch (e: ErrorProcessException) {
            KycVerificationState.Error(e.errorProcess)
        }
    }

    override suspend fun getDocumentList(): KycVerificationState {
        return try {
            val requiredParameters =
                repo.getDocumentParameters().data?.toRequiredParameters()

            val requiredDocuments =
                repo.getRequiredDocumentList().data?.toRequiredDocumentList()

            // If either response has null data, addParameters receives null for that part rather
            // than failing here.
            KycVerificationState.WaitingDocuments(requiredDocuments.addParameters(requiredParameters))
        } catch (e: ErrorProcessException) {
            KycVerificationState.Error(e.errorProcess)
        }
    }

    override suspend fun uploadDocuments(
        documents: List<KycUploadFile>,
        context: Context
    ): KycUploadFilesState {
        try {

            /***
             * Upload each file and collect the created document ids,
             * then mark the verification as processing with that list
             */

            val listIds: MutableList<RequiredDocumentUploadedInput> = mutableListOf()
            // Uploads run one at a time; a file whose response has no document id is skipped, so
            // three files with one missing id send two inputs. An ErrorProcessException on any
            // file ends the loop before the status is set.
            documents.forEach { file ->
                repo.uploadDocuments(file, context).data?.documentCreate?.document?.id?.let { id ->
                    listIds.add(
                        RequiredDocumentUploadedInput(
                            id = id,
                            group = file.group.groupName,
                            documentType = file.type.boName
                        )
                    )
                }
            }

            // This also runs when listIds is empty, for example with no documents.
            repo.kycSetStatusProcessing(listIds)

            return KycUploadFilesState.Success
        } catch (e: ErrorProcessException) {
            Log.d("UploadDocs", "uploadDocuments: ${e.message} ")
            return KycUploadFilesState.Error(e.errorProcess)
        }
    }

    override suspend fun getUserId(): Flow<String> {
        // Null ids are dropped, so collectors see only non-null values.
        return repo.getUserId().filterNotNull()
    }
}
