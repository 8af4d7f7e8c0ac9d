/*
 * Maps each local bet kind to the web betting API's bet type and a raw text value.
 */
package bet.data.enums

enum class BetType(val betType: web.betting.type.BetType, val rawValue: String) {
    SINGLE(web.betting.type.BetType.SINGLE, "Ординар"),
    EXPRESS(web.betting.type.BetType.EXPRESS, "Экспресс"),
    SYSTEM(web.betting.type.BetType.SYSTEM, "Система")
}
