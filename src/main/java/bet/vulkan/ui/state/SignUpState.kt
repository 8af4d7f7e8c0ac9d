/*
 * Sign-up outcomes as a sealed hierarchy: Success carries login, login type and currency id, while
 * failures split into an Apollo GraphQL error, an Errorri value or form validation errors.
 */
package bet.vulkan.ui.state

import bet.core.enums.ELoginType
import bet.vulkan.data.dto.SignUpFormError
import com.apollographql.apollo3.api.Error
import utils.errors.Errorri

sealed class SignUpState {
    object Loading:SignUpState()
    data class Success(
        val login:String,
        val type: ELoginType,
        val currencyId: Int
    ):SignUpState()
    data class ServerError(
        val error: Error?
    ):SignUpState()
    data class UIServerError(
        val error: Errorri
    ):SignUpState()
    data class ValidationError(
        val error:SignUpFormError
    ):SignUpState()
}
