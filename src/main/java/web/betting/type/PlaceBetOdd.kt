/*
 * Carries one bet odd: a Double ratio plus the odd, market and match ids.
 */
package web.betting.type

data class PlaceBetOdd(
  val ratio: Double,
  val oddId: String,
  val marketId: String,
  val matchId: String
)
