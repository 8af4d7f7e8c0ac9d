/*
 * Social login providers, each with a lowercase key and a drawable icon; from turns a key back
 * into its constant.
 */
package bet.vulkan.data.enums

import androidx.annotation.DrawableRes
import bet.vulkan.R

enum class SocialNetwork(val value: String, @DrawableRes val icon: Int) {
    GOOGLE("google", R.drawable.ic_social_google),
    STEAM("steam", R.drawable.ic_social_steam),
    TWITTER("twitter", R.drawable.ic_social_twitter),
    FACEBOOK("facebook", R.drawable.ic_social_facebook),
    VKONTAKTE("vkontakte", R.drawable.ic_social_vkontakte),
    ODNOKLASSNIKI("odnoklassniki", R.drawable.ic_social_odnoklassniki),
    YANDEX("yandex", R.drawable.ic_social_yandex),
    MAILRU("mailru", R.drawable.ic_social_mailru);

    companion object {
        /**
         * Linear scan that returns the first constant whose value equals the argument exactly; the
         * comparison is case-sensitive, so "Google" or an empty string yields null.
         */
        fun from(value: String): SocialNetwork? {
            SocialNetwork.values().forEach { network ->
                if (network.value == value) return network
            }
            return null
        }
    }
}
