/*
 * Turns a TeamRaceTournamentParticipantsQuery into its JSON variables by writing one
 * participantsInput entry, whose contents come from TournamentParticipantsInput_InputAdapter; this
 * adapter only writes.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.TeamRaceTournamentParticipantsQuery
import web.cms.type.adapter.TournamentParticipantsInput_InputAdapter

internal object TeamRaceTournamentParticipantsQuery_VariablesAdapter : Adapter<TeamRaceTournamentParticipantsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRaceTournamentParticipantsQuery {
    // Variables only travel to the server, so any attempt to read this type from JSON fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamRaceTournamentParticipantsQuery,
  ) {
    writer.name("participantsInput")
    // obj() wraps the input adapter so the value is written as a nested JSON object inside its own
    // braces.
    TournamentParticipantsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.participantsInput)
  }
}
