/*
 * Covers KYC verification as loading, verified, waiting for documents, documents uploaded, or an
 * ErrorProcess error.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.enums.profile.kyc.EKycDocumentGroup
import bet.vulkan.data.enums.profile.kyc.EKycDocumentType
import utils.errors.ErrorProcess

sealed class KycVerificationState {

    object Loading : KycVerificationState()

    object AccountVerified : KycVerificationState()

    /**
     * Each pair links a document group to its set of document types, so a type appears at most
     * once per group.
     */
    data class WaitingDocuments(
        val documents: List<Pair<EKycDocumentGroup, Set<EKycDocumentType>>>,
    ) : KycVerificationState()

    data class Error(
        val message: ErrorProcess,
    ) : KycVerificationState()

    object DocumentsUploaded : KycVerificationState()
}
