/*
 * Maps each tennis game point to its display score and parses constant names back to points.
 */
package bet.data.model.mathes

enum class ETennisGamePoint(val score: String) {
    POINT0("0"),
    POINT15("15"),
    POINT30("30"),
    POINT40("40"),
    POINT_ABOVE("A"),
    UNKNOWN("");

    companion object {
        /**
         * Matches the constant name exactly, so passing "15" or "point15" returns UNKNOWN.
         */
        fun fromName(name: String): ETennisGamePoint {
            return values().firstOrNull {
                it.name == name
            } ?: UNKNOWN
        }
    }
}
