/*
 * Like GameDemoURLInput without license: gameID required, locale and extraData optional.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class GameRealURLInput(
  val gameID: String,
  val locale: Optional<String?> = Optional.Absent,
  val extraData: Optional<List<GameURLExtraDataElement>?> = Optional.Absent,
)
