/*
 * Password-creation states; server and validation failures stay distinct cases though both carry
 * an Errorri.
 */
package bet.vulkan.ui.state

import utils.errors.Errorri

sealed class CreatePasswordState {
    object Loading : CreatePasswordState()
    object Success : CreatePasswordState()
    data class ServerError(val error: Errorri) : CreatePasswordState()
    data class ValidationError(val error: Errorri) : CreatePasswordState()
}
