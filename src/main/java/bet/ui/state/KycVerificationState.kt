/*
 * Sealed KYC verification states: loading, verified account, uploaded documents, documents still
 * awaited, or an ErrorProcess error.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.enums.profile.kyc.EKycDocumentType

sealed class KycVerificationState {
    object Loading : KycVerificationState()

    object AccountVerified : KycVerificationState()

    object DocumentsUploaded : KycVerificationState()

    /**
     * Each pair links a document group to a set of document types, so a type appears at most once
     * per group.
     */
    data class WaitingDocuments(
        val documents: List<Pair<EKycDocumentGroup, Set<EKycDocumentType>>>
    ) : KycVerificationState()

    data class Error(
        val message: ErrorProcess
    ) : KycVerificationState()
}
