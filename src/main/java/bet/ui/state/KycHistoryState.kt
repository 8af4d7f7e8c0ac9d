/*
 * Sealed states for the KYC history list: loaded documents, loading, an empty-history case, or an
 * ErrorProcess failure.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.data.model.profile.kyc.KycHistoryFile

sealed class KycHistoryState {
    data class Data(
        val documents: List<KycHistoryFile>
    ) : KycHistoryState()

    object Loading : KycHistoryState()

    object EmptyHistory : KycHistoryState()

    data class Error(
        val message: ErrorProcess
    ) : KycHistoryState()
}
