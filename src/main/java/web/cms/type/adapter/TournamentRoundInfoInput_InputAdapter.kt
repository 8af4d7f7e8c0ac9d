/*
 * Writes a TournamentRoundInfoInput as four required members in fixed order: tournamentId and
 * roundId as strings, previous as a boolean, and sort as an enum string.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.TournamentRoundInfoInput

object TournamentRoundInfoInput_InputAdapter : Adapter<TournamentRoundInfoInput> {
  /**
   * Reading throws; only toJson is usable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TournamentRoundInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentRoundInfoInput,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    writer.name("roundId")
    StringAdapter.toJson(writer, customScalarAdapters, value.roundId)
    writer.name("previous")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.previous)
    writer.name("sort")
    // The sort enum is written through its response adapter, which emits only its rawValue string,
    // so the request uses the same spelling as the response.
    TeamRaceSortTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
