/*
 * Contract for KYC verification: reading the current status or the required document list, both as
 * the same state type, and uploading files with an optional Android context.
 */
package bet.vulkan.domains.interactors.profile.kyc

import android.content.Context
import bet.vulkan.data.model.profile.kyc.KycUploadFile
import bet.vulkan.ui.state.KycUploadFilesState
import bet.vulkan.ui.state.KycVerificationState

interface IKycVerificationInteractor {
    suspend fun getVerificationStatus(): KycVerificationState
    suspend fun getDocumentList(): KycVerificationState
    suspend fun uploadDocuments(
        documents: List<KycUploadFile>,
        context: Context?
    ): KycUploadFilesState
}
