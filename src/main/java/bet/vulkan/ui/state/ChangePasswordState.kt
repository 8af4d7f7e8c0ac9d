/*
 * Password-change states: loading, an ErrorProcess error, or Data carrying the isChange flag.
 */
package bet.vulkan.ui.state

import utils.errors.ErrorProcess

sealed class ChangePasswordState {


    data class Data(val isChange: Boolean) : ChangePasswordState()
    data class Error(val message: ErrorProcess) : ChangePasswordState()

    object Loading : ChangePasswordState()
}
