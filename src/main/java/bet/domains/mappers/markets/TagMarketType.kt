/*
 * Pairs two market tag kinds with their code strings.
 */
package bet.domains.mappers.markets

enum class TagMarketType(
    val code: String,
) {
    INTERVALS("group"),
    SCORE("score"),
    ;
}
