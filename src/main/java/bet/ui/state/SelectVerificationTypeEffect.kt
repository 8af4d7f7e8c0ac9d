/*
 * Sealed set of effects for choosing a verification type: each starts a verification flow, with
 * StartManualKycaid and StartBankId carrying a link string, or reports an ErrorProcess.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class SelectVerificationTypeEffect {
    object StartDiia: SelectVerificationTypeEffect()
    object StartManual: SelectVerificationTypeEffect()
    data class StartManualKycaid(val link: String): SelectVerificationTypeEffect()
    data class StartBankId (val link: String): SelectVerificationTypeEffect()
    data class ErrorMessage(val error: ErrorProcess): SelectVerificationTypeEffect()
}
