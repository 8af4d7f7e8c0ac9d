/*
 * Lists three mutually exclusive stream kinds, NONE included, as singleton enum constants.
 */
package bet.vulkan.ui.fragments.detailmatch

enum class EStreamType {
    STREAM,
    BET_RADAR,
    NONE
}
