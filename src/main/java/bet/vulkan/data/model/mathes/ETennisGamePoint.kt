/*
 * Lists tennis game points with display strings, resolved from the constant name rather than the
 * score text.
 */
package bet.vulkan.data.model.mathes

enum class ETennisGamePoint(val score: String){
    POINT0("0"),
    POINT15("15"),
    POINT30("30"),
    POINT40("40"),
    POINT_ABOVE("A"),
    UNKNOWN("");

    companion object {
        fun fromName(name: String): ETennisGamePoint {
            // So "POINT15" gives POINT15, but "15" gives UNKNOWN.
            return values().firstOrNull { it.name == name } ?: UNKNOWN
        }
    }
}
