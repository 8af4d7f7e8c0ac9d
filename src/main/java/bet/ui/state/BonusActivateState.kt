/*
 * Bonus activation outcomes, where a failed email verification has its own object instead of going
 * through the generic Error.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class BonusActivateState {

    object Loading : BonusActivateState()

    object SuccessActivate : BonusActivateState()

    object ErrorEmailVerification : BonusActivateState()

    data class Error(val message: ErrorProcess) : BonusActivateState()
}
