/*
 * Theme choices, each holding a string resource id in title.
 */
package bet.vulkan.data.enums

import bet.vulkan.R

enum class EThemeType(val title: Int) {
    BLACK(R.string.core__theme_black),
    WHITE(R.string.core__theme_white),
    SYSTEM(R.string.core__theme_system)
}
