/*
 * Social login networks, each with a lowercase string key and a drawable icon; from turns a key
 * back into a constant.
 */
package bet.data.enums

import bet.R

enum class SocialNetwork(val value: String, val icon: Int) {

    GOOGLE("google", R.drawable.ic_social_google),
    STEAM("steam", R.drawable.ic_social_steam),
    TWITTER("twitter", R.drawable.ic_social_twitter),
    FACEBOOK("facebook", R.drawable.ic_social_facebook);

    companion object {
        /**
         * Scans all values in declaration order and returns the first whose value equals the key
         * exactly, or null when none does; for example "Google" gives null.
         */
        fun from(value: String): SocialNetwork? {
            for (social in values()) {
                if (social.value == value) {
                    return social
                }
            }
            return null
        }
    }
}
