/*
 * Builds a combined identifier by concatenating matchId, marketId and oddId without separators.
 */
package bet.core_models.entity

fun BetEntity.combinedId(): String {
    return "$matchId${marketId}$oddId"
}
