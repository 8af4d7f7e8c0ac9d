/*
 * Password change states: loading, a Boolean result carried by Data, or an ErrorProcess error.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class ChangePasswordState {

    object Loading : ChangePasswordState()
    data class Data(val isChange : Boolean) : ChangePasswordState()
    data class Error(val message : ErrorProcess) : ChangePasswordState()

}
