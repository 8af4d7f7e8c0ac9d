/*
 * Stream sources TWITCH and YOUTUBE, plus an UNKNOWN constant.
 */
package bet.vulkan.data.enums

enum class EStreamProvider {
    TWITCH,
    YOUTUBE,
    UNKNOWN
}
