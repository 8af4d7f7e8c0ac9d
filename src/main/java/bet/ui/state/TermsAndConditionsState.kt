/*
 * Sealed set of terms-and-conditions screen states: loading, the acceptance outcomes, two kinds of
 * error, and the limit inputs for one limit type.
 */
package bet.ui.state

import bet.data.enums.ELimitType
import bet.data.repositories.TermsAndConditionsRepo

sealed class TermsAndConditionsState {
    object Loading : TermsAndConditionsState()
    object SuccessAccepted : TermsAndConditionsState()
    object AlreadyAccept : TermsAndConditionsState()

    data class Error(
        val error: String
    ) : TermsAndConditionsState()

    /**
     * Kept apart from Error so that a failed acceptance can be handled differently from a failed
     * load.
     */
    data class ErrorAccepted(
        val error: String
    ) : TermsAndConditionsState()

    data class Data(
        val type: ELimitType,
        val data: List<TermsAndConditionsRepo.LimitInput>
    ) : TermsAndConditionsState()
}
