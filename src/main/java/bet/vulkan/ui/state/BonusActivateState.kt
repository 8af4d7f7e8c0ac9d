/*
 * Bonus activation states: loading, an ErrorProcess error, an email-verification error, or
 * success.
 */
package bet.vulkan.ui.state

import utils.errors.ErrorProcess

sealed class BonusActivateState {


    object Loading : BonusActivateState()
    data class Error(val message: ErrorProcess) : BonusActivateState()

    object ErrorEmailVerification : BonusActivateState()

    object SuccessActivate : BonusActivateState()
}
