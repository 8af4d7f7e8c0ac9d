package bet.auth.common.model

import bet.core.errors.ErrorProcess

/**
 * Данные для пароля
 * */
data class PasswordData(
    val password:String = "",
    val error: ErrorProcess? = null
)
