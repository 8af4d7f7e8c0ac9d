/*
 * Maps score event kinds to a string type and a two-letter short label; OVERTIME's type string is
 * round_overtime, not its name.
 */
package bet.data.enums

enum class EScoreEventsType(val type: String, val short: String) {
    UNKNOWN("", "UNK"),
    RED_CARD("red_card", "RC"),
    YELLOW_CARD("yellow_card", "YC"),
    YELLOW_RED_CARD("yellow_red_card", "YR"),
    TIE_BREAK("tie_break", "TB"),
    INNING_OUTS("inning_outs", "IO"),
    GAME_POINTS("game_points", "GP"),
    OVERTIME("round_overtime", "OT")
}
