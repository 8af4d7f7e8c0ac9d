/*
 * One cash-out selection: odd, market and sport event ids plus a Double value.
 */
package web.betting.type

data class PlaceCashOutSelection(
  val oddId: String,
  val marketId: String,
  val sportEventId: String,
  val value: Double
)
