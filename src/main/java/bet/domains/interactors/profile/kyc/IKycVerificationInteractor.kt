/*
 * Declares the KYC document workflow: fetching the required document list and verification status,
 * observing the user id as a flow, and uploading chosen documents, which needs an Android Context.
 */
package bet.domains.interactors.profile.kyc

import android.content.Context
import bet.data.model.profile.kyc.KycUploadFile
import bet.ui.state.KycUploadFilesState
import bet.ui.state.KycVerificationState
import kotlinx.coroutines.flow.Flow

interface IKycVerificationInteractor {
    suspend fun getDocumentList(): KycVerificationState
    suspend fun getVerificationStatus(): KycVerificationState
    suspend fun getUserId(): Flow<String?>
    suspend fun uploadDocuments(
        documents: List<KycUploadFile>,
        context: Context
    ): KycUploadFilesState
}
