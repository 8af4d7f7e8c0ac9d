/*
 * Bonus category constants, each paired with its lowercase string value.
 */
package bet.core_models.enums

import kotlin.text.equals

enum class EBonusCategory(val value: String) {
    BETTING("betting"),
    CASINO("casino"),
    UNKNOWN("");

    companion object {
        fun fromString(value: String?): EBonusCategory {
            // Matching ignores case, so "Casino" gives CASINO; null or unmatched text falls back
            // to UNKNOWN.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
