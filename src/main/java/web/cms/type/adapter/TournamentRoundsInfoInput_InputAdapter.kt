/*
 * Writes a TournamentRoundsInfoInput into an already opened JSON object with three required
 * members: tournamentId, last and sort. It matches TournamentRoundInfoInput_InputAdapter but
 * carries last in place of roundId and previous.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.TournamentRoundsInfoInput

object TournamentRoundsInfoInput_InputAdapter : Adapter<TournamentRoundsInfoInput> {
  /**
   * Always throws when asked to read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TournamentRoundsInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentRoundsInfoInput,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    writer.name("last")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
    writer.name("sort")
    // sort becomes a bare JSON string holding the enum's rawValue.
    TeamRaceSortTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
