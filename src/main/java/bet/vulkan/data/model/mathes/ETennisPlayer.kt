/*
 * Identifies the home or away player and resolves exact constant names, falling back to UNKNOWN.
 */
package bet.vulkan.data.model.mathes

enum class ETennisPlayer {
    AWAY,
    HOME,
    UNKNOWN;

    companion object {
        fun fromName(name: String): ETennisPlayer {
            return ETennisPlayer.values().firstOrNull { it.name == name } ?: UNKNOWN
        }
    }
}
