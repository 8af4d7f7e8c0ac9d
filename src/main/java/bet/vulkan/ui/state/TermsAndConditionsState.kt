/*
 * Terms-and-conditions screen states: loading, the limit inputs for one limit type, acceptance
 * outcomes, and errors carried as plain strings.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.enums.ELimitType
import bet.vulkan.data.repositories.TermsAndConditionsRepo

sealed class TermsAndConditionsState {
    data class Data(
        val type: ELimitType,
        val data: List<TermsAndConditionsRepo.LimitInput>
    ) : TermsAndConditionsState()

    object Loading : TermsAndConditionsState()

    object SuccessAccepted : TermsAndConditionsState()
    object AlreadyAccept : TermsAndConditionsState()
    data class Error(val error: String) : TermsAndConditionsState()
    /**
     * Kept apart from Error so a failed accept can be handled separately from a failed load.
     */
    data class ErrorAccepted(val error: String) : TermsAndConditionsState()
}
