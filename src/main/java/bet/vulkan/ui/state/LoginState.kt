/*
 * Sealed hierarchy of login outcomes, so an exhaustive `when` must cover all five subclasses.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.dto.LoginFormError
import com.apollographql.apollo3.api.Error
import utils.errors.Errorri

sealed class LoginState {

    object Loading : LoginState()

    data class ValidationError(val error: LoginFormError) : LoginState()

    /**
     * The Apollo GraphQL error is nullable, so this state can exist without error details.
     */
    data class ServerError(val error: Error?) : LoginState()

    data class UIServerError(val error: Errorri) : LoginState()

    object Success : LoginState()
}
