/*
 * Sealed outcome of a KYC file upload: in progress, succeeded, or failed with ErrorProcess.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class KycUploadFilesState {
    object Loading : KycUploadFilesState()

    object Success : KycUploadFilesState()

    data class Error(
        val message: ErrorProcess
    ) : KycUploadFilesState()
}
