/*
 * Sealed screen states for the Diia verification flow, so a when over them can be exhaustive.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class DiiaVerificationState {
    object Base : DiiaVerificationState()
    data class Authorization(val link: String? = null) : DiiaVerificationState()
    /**
     * Authorization and Sharing hold an optional link, null by default, and Loading's isSharing
     * flag tells a sharing load apart.
     */
    data class Loading(val isSharing: Boolean) : DiiaVerificationState()
    data class Sharing(val link : String? = null) : DiiaVerificationState()
    object Done : DiiaVerificationState()
    data class Error(val error: ErrorProcess) : DiiaVerificationState()
    object Retry : DiiaVerificationState()
}
