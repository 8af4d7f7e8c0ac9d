/*
 * Writes a TournamentRoundsJoinInput into a JSON object the caller has already opened, as three
 * required string members: tournamentId, roundId and teamId.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.TournamentRoundsJoinInput

object TournamentRoundsJoinInput_InputAdapter : Adapter<TournamentRoundsJoinInput> {
  /**
   * No response ever yields this type, so reading throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TournamentRoundsJoinInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentRoundsJoinInput,
  ) {
    // Keys go out in the order of these calls, and each name is paired with exactly one
    // StringAdapter value.
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    writer.name("roundId")
    StringAdapter.toJson(writer, customScalarAdapters, value.roundId)
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
