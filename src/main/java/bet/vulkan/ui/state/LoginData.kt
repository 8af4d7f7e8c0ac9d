/*
 * Holds login input and defaults to a phone login for Ukraine, with the login text prefilled with
 * Ukraine's code.
 */
package bet.vulkan.ui.state

import bet.core.enums.ELoginType
import bet.vulkan.data.enums.profile.EPhonesCodes

data class LoginData(
    val login: String = EPhonesCodes.UKRAINE.code,
    val type: ELoginType = ELoginType.PHONE,
    val country: EPhonesCodes = EPhonesCodes.UKRAINE
)
