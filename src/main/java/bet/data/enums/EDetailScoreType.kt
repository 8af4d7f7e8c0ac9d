/*
 * Describes score breakdown kinds. Each entry pairs a type key with a short display label, an
 * integer priority and the isAddedNumber flag. Every entry except UNKNOWN has a priority of 0, 1
 * or 2.
 */
package bet.data.enums

enum class EDetailScoreType(
    val type: String,
    val short: String,
    val priority: Int,
    val isAddedNumber: Boolean
) {
    /**
     * UNKNOWN has an empty type key and priority 100, far above the 0 to 2 used by every other
     * entry.
     */
    UNKNOWN("", "UNK", 100, true),
    TOTAL("total", "Total", 0, false),
    PERIOD_FIRST_HALF("period_1st_half", "1", 1, false),
    PERIOD_SECOND_HALF("period_2nd_half", "2", 1, false),
    PERIOD_REGULAR("period_regular", "P", 1, false),
    PERIOD_NUMBER("period_number", "Time", 1, true),
    QUARTER("quarter", "Q", 1, true),
    SET("set", "", 1, true),
    MAP("map", "M", 1, true),
    INNING_POINTS("inning_points", "IP", 1, true),
    GAME_PLAYERS("game_players", "GP", 1, true),
    GAME_POINTS("game_points", "P", 1, false),
    OVERTIME("round_overtime", "OT", 2, true),
    ROUND("round", "R", 2, true),
    GAME_KILLS("game_kills", "GK", 2, true),
    PERIOD_OVERTIME("period_overtime", "PO", 2, true),
    PERIOD_1ST_EXTRA("period_1st_extra", "1E", 2, false),
    /**
     * The short label is not unique: both first extra periods use 1E, both second extra periods
     * use 2E, and PERIOD_REGULAR, GAME_POINTS and PERIOD_PENALTIES all use P, so a short label
     * cannot be mapped back to one constant.
     */
    PERIOD_1ND_EXTRA("period_1nd_extra", "1E", 2, false),
    PERIOD_2ST_EXTRA("period_2st_extra", "2E", 2, false),
    PERIOD_2ND_EXTRA("period_2nd_extra", "2E", 2, false),
    QUARTER_OVERTIME("quarter_overtime", "QO", 2, true),
    PERIOD_BULLETS("period_bullets", "PB", 2, true),
    PERIOD_PENALTIES("period_penalties", "P", 2, false)
}
