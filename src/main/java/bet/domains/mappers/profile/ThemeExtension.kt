/*
 * Maps the theme setting onto AppCompat's app-wide night mode; types other than BLACK and WHITE
 * follow the system.
 */
package bet.domains.mappers.profile

import androidx.appcompat.app.AppCompatDelegate

import bet.data.enums.EThemeType

fun applyTheme(type: EThemeType) {
    AppCompatDelegate.setDefaultNightMode(
        when (type) {
            EThemeType.BLACK -> AppCompatDelegate.MODE_NIGHT_YES
            EThemeType.WHITE -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )
}
