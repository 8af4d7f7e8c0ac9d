/*
 * Web pages, each pairing a title string resource with a path string such as about-us.
 */
package bet.vulkan.data.enums

import androidx.annotation.StringRes
import bet.vulkan.R

enum class PageWebView(@StringRes val titleResId: Int, val pathUrl: String) {
    ABOUT_US(R.string.profile__about, "about-us"),
    BETS_RULES(R.string.profile__common_rules, "bets-rules")
}
