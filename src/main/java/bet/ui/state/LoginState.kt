/*
 * Models each login outcome as a sealed case, so an exhaustive `when` must cover all five.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.data.dto.LoginFormError

sealed class LoginState {

    object Loading : LoginState()

    /**
     * Nullable, so a server failure may arrive with no Apollo error attached.
     */
    data class ServerError(val error: com.apollographql.apollo3.api.Error?) : LoginState()

    object Success : LoginState()

    data class UIServerError(val error: ErrorProcess) : LoginState()

    data class ValidationError(val error: LoginFormError) : LoginState()

}
