/*
 * Pairs each score event with a raw type string and a two-letter short label; UNKNOWN has an empty
 * type, and OVERTIME's type is round_overtime.
 */
package bet.vulkan.data.enums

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
