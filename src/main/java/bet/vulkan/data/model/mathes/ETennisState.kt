/*
 * Distinguishes regular play from tie-break scoring.
 */
package bet.vulkan.data.model.mathes

enum class ETennisState {
    COMMON,
    TIE_BREAK;

    companion object {
        fun fromName(name: String): ETennisState {
            // With no UNKNOWN constant, any unmatched name such as "tie_break" falls back to
            // COMMON.
            return ETennisState.values().firstOrNull { it.name == name } ?: COMMON
        }
    }
}
