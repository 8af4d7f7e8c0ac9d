/*
 * Bet selection with a String ratio; providerId defaults to Absent, meaning omitted.
 */
package web.betting.type

import com.apollographql.apollo3.api.Optional

data class Selection(
  val ratio: String,
  val oddId: String,
  val marketId: String,
  val matchId: String,
  val providerId: Optional<String?> = Optional.Absent
)
