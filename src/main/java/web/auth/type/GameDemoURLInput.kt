/*
 * Input object requiring only gameID; locale, license and extraData default to Absent, so Apollo
 * leaves them out.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class GameDemoURLInput(
  val gameID: String,
  val locale: Optional<String?> = Optional.Absent,
  val license: Optional<String?> = Optional.Absent,
  val extraData: Optional<List<GameURLExtraDataElement>?> = Optional.Absent,
)
