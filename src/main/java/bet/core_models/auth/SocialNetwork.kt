/*
 * Social networks, each with a text value and a drawable icon, where from maps a value back to its
 * network.
 */
package bet.core_models.auth

import bet.core_models.R

enum class SocialNetwork(val value: String, val icon: Int) {
  GOOGLE("google", R.drawable.ic_social_google),
  STEAM("steam", R.drawable.ic_social_steam),
  TWITTER("twitter", R.drawable.ic_social_twitter),

  FACEBOOK("facebook", R.drawable.ic_social_facebook),
  VKONTAKTE("vkontakte", R.drawable.ic_social_vkontakte),
  ODNOKLASSNIKI("odnoklassniki", R.drawable.ic_social_odnoklassniki),
  YANDEX("yandex", R.drawable.ic_social_yandex),
  MAILRU("mailru", R.drawable.ic_social_mailru),

  ;

  companion object {
    /**
     * Scans every constant for an exact, case-sensitive match on value, and returns null for an
     * unknown string instead of throwing.
     */
    fun from(value: String): SocialNetwork? {
      for (network in values()) {
        if (network.value == value) return network
      }

      return null
    }
  }
}
