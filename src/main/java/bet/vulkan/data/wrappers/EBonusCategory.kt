/*
 * Maps a raw category string to an enum, ignoring case; null or unmatched values fall back to
 * UNKNOWN.
 */
package bet.vulkan.data.wrappers

enum class EBonusCategory(val value: String) {
    BETTING("betting"), CASINO("casino"), UNKNOWN("");

    companion object {
        fun fromString(stringValue: String?): EBonusCategory =
            values().firstOrNull { it.value.equals(stringValue, true) } ?: UNKNOWN
    }
}
