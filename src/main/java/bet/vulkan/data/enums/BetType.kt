/*
 * Pairs each of three bet kinds with its web betting type and a Russian display label.
 */
package bet.vulkan.data.enums

enum class BetType(val betType: web.betting.type.BetType, val rawValue: String) {
    SINGLE(web.betting.type.BetType.SINGLE, "Ординар"),
    EXPRESS(web.betting.type.BetType.EXPRESS, "Экспресс"),
    SYSTEM(web.betting.type.BetType.SYSTEM, "Система")
}
