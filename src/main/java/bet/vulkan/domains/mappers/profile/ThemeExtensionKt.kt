/*
 * Maps the app's theme choice onto AppCompat's process-wide night mode.
 */
package bet.vulkan.domains.mappers.profile

import androidx.appcompat.app.AppCompatDelegate

import bet.vulkan.data.enums.EThemeType

/**
 * WHITE forces light, BLACK forces dark and any other value follows the system setting.
 */
fun applyTheme(type: EThemeType) {
    when (type) {
        EThemeType.WHITE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        EThemeType.BLACK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
