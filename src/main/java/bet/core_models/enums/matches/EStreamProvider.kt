/*
 * Video stream providers identified only by constant name, plus UNKNOWN.
 */
package bet.core_models.enums.matches

enum class EStreamProvider {
    TWITCH,
    YOUTUBE,
    FACEBOOK,
    UNKNOWN
}
