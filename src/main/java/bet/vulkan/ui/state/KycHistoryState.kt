/*
 * Describes the KYC history screen as loading, an empty history, a list of documents, or an error
 * carrying an ErrorProcess.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.model.profile.kyc.KycHistoryFile
import utils.errors.ErrorProcess

sealed class KycHistoryState {

    object Loading : KycHistoryState()

    object EmptyHistory : KycHistoryState()

    data class Data(
        val documents: List<KycHistoryFile>,
    ) : KycHistoryState()

    data class Error(
        val message: ErrorProcess,
    ) : KycHistoryState()
}
