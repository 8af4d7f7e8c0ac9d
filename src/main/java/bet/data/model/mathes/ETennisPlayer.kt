/*
 * Identifies which side of a tennis match something refers to.
 */
package bet.data.model.mathes

enum class ETennisPlayer {
    AWAY,
    HOME,
    UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive name match; any other input returns UNKNOWN.
         */
        fun fromName(name: String): ETennisPlayer {
            return values().firstOrNull {
                it.name == name
            } ?: UNKNOWN
        }
    }
}
