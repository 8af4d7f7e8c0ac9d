/*
 * Sealed state for a verification-type choice: loading, an error wrapping an ErrorProcess, a
 * message built from integer ids, or data whose flags say which verification options are enabled
 * or visible.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class SelectVerificationTypeState {
    object Loading : SelectVerificationTypeState()
    data class Error(val error: ErrorProcess) : SelectVerificationTypeState()
    /**
     * iconId alone may be null, and both button flags default to false, so no button shows unless
     * set.
     */
    data class VerificationMessage(
        val iconId: Int?,
        val backgroundId: Int,
        val titleId: Int,
        val descriptionId: Int,
        val buttonDepositIsVisible: Boolean = false,
        val buttonSupportIsVisible: Boolean = false,
    ) : SelectVerificationTypeState()
    /**
     * Only verificationOpen and lokAfterResume have defaults (false); the other six flags must be
     * given each time.
     */
    data class Data(
        val kycaidVerificationEnable: Boolean,
        val bankIdVerificationEnable: Boolean,
        val diiaVerificationVisible: Boolean,
        val bankIdVerificationVisible: Boolean,
        val alternativeVerificationVisible: Boolean,
        val onlyManualVerification: Boolean,
        val verificationOpen: Boolean = false,
        val lokAfterResume: Boolean = false,
    ) : SelectVerificationTypeState()
}
