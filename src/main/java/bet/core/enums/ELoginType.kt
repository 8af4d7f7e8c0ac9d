/*
 * Login methods, each pairing a label resource with its wire identifier.
 */
package bet.core.enums

import androidx.annotation.StringRes
import bet.core.R

enum class ELoginType(@StringRes val textRes: Int, val type: String) {
    EMAIL(R.string.g_g_auth__email, "email"),
    PHONE(R.string.g_g_auth__phone, "phone"),
}
