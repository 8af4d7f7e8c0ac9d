/*
 * Lists three bet history categories: uncalculated, played and disabled, as plain constants.
 */
package bet.vulkan.data.enums

enum class EBetHistoryType() {
    UNCALCULATED, PLAYED, DISABLED
}
