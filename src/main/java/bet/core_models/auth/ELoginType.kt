/*
 * Login methods, each with a string resource and a text key.
 */
package bet.core_models.auth

import bet.core_models.R

enum class ELoginType(val textRes: Int, val type: String) {
  EMAIL(R.string.g_g_auth__email, "email"),
  PHONE(R.string.g_g_auth__phone, "phone")
}
