/*
 * Pairs a required id with a checksum that defaults to Optional.Absent.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.Optional

data class IDChecksum(
  val id: String,
  val checksum: Optional<String?> = Optional.Absent,
)
