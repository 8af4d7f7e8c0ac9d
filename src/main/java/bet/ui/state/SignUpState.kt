/*
 * Closed set of sign-up outcomes: loading, success with login, login type and currency id, a form
 * validation failure, or a server error in raw or processed form.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.core_models.auth.ELoginType
import bet.data.dto.SignUpFormError
import com.apollographql.apollo3.api.Error

sealed class SignUpState {
    data class ServerError(val error: Error?) : SignUpState()
    data class UIServerError(val error: ErrorProcess) : SignUpState()
    data class Success(val login: String , val type: ELoginType, val currencyId: Int) : SignUpState()
    object Loading : SignUpState()
    data class ValidationError(val error: SignUpFormError) : SignUpState()
}
