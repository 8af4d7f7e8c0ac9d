/*
 * Writes the variables of TeamRaceTournamentRoundsInfoQuery as one roundInfoInput entry,
 * delegating the object body to TournamentRoundsInfoInput_InputAdapter; reading them back always
 * throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.TeamRaceTournamentRoundsInfoQuery
import web.cms.type.adapter.TournamentRoundsInfoInput_InputAdapter

internal object TeamRaceTournamentRoundsInfoQuery_VariablesAdapter : Adapter<TeamRaceTournamentRoundsInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRaceTournamentRoundsInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamRaceTournamentRoundsInfoQuery,
  ) {
    // The JSON key is roundInfoInput while the value goes through
    // TournamentRoundsInfoInput_InputAdapter, so renaming either side changes what the server
    // receives under that name.
    writer.name("roundInfoInput")
    TournamentRoundsInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.roundInfoInput)
  }
}
