package bet.auth.common.model

import bet.core.errors.ErrorProcess
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes

/**
 * Данные логина
 * */
data class LoginData(
    val login:String = EPhonesCodes.UKRAINE.code,
    val type:ELoginType = ELoginType.PHONE,
    val country:EPhonesCodes = EPhonesCodes.UKRAINE,
    val error: ErrorProcess? = null
)
