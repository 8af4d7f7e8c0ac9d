/*
 * Writes a TournamentParticipantsInput into a JSON object the caller has opened, with two required
 * members: tournamentId as a string and last as a boolean.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.TournamentParticipantsInput

object TournamentParticipantsInput_InputAdapter : Adapter<TournamentParticipantsInput> {
  /**
   * Always throws IllegalStateException, since this type is only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TournamentParticipantsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentParticipantsInput,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    // BooleanAdapter takes a non-null Boolean, so last is always written as true or false.
    writer.name("last")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
  }
}
