/*
 * Theme choices, each tied to the string resource that titles it.
 */
package bet.data.enums

import androidx.annotation.StringRes
import bet.R

enum class EThemeType(@StringRes val title: Int) {
    BLACK(R.string.core__theme_black),
    WHITE(R.string.core__theme_white),
    SYSTEM(R.string.core__theme_system)
}
