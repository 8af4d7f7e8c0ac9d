/*
 * Writes the TeamRaceTournamentAddParticipantMutation variables as one "roundsJoinInput" entry
 * holding an object. Parsing variables from JSON throws IllegalStateException, because they are
 * only sent.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.TeamRaceTournamentAddParticipantMutation
import web.cms.type.adapter.TournamentRoundsJoinInput_InputAdapter

internal object TeamRaceTournamentAddParticipantMutation_VariablesAdapter : Adapter<TeamRaceTournamentAddParticipantMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRaceTournamentAddParticipantMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamRaceTournamentAddParticipantMutation,
  ) {
    writer.name("roundsJoinInput")
    // obj() writes the braces of the nested object, and TournamentRoundsJoinInput_InputAdapter
    // writes the join fields inside them.
    TournamentRoundsJoinInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.roundsJoinInput)
  }
}
