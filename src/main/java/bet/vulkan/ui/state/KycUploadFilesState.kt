/*
 * Tracks a KYC file upload as loading, success with no payload, or an ErrorProcess error.
 */
package bet.vulkan.ui.state

import utils.errors.ErrorProcess

sealed class KycUploadFilesState {

    object Loading : KycUploadFilesState()

    object Success : KycUploadFilesState()

    data class Error(val message: ErrorProcess) : KycUploadFilesState()

}
