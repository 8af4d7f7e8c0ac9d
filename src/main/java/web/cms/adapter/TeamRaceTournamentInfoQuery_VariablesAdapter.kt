/*
 * Serializes the variables of TeamRaceTournamentInfoQuery to JSON: toJson writes the single
 * roundInfoInput entry and hands its body to TournamentRoundInfoInput_InputAdapter, while reading
 * variables back is refused.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.TeamRaceTournamentInfoQuery
import web.cms.type.adapter.TournamentRoundInfoInput_InputAdapter

internal object TeamRaceTournamentInfoQuery_VariablesAdapter : Adapter<TeamRaceTournamentInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRaceTournamentInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamRaceTournamentInfoQuery,
  ) {
    // Only the name and value are written here; the caller must already have opened the enclosing
    // variables object, because nothing in this method begins or ends it.
    writer.name("roundInfoInput")
    TournamentRoundInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.roundInfoInput)
  }
}
