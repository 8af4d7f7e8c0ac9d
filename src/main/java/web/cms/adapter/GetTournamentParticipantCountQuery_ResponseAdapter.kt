/*
 * Reads and writes the single integer tournamentParticipantCount of the participant-count query
 * response, failing the read if that field is absent.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetTournamentParticipantCountQuery

object GetTournamentParticipantCountQuery_ResponseAdapter {
  object Data : Adapter<GetTournamentParticipantCountQuery.Data> {
    /**
     * With one entry, selectName yields 0 for this field, and any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournamentParticipantCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTournamentParticipantCountQuery.Data {
      var _tournamentParticipantCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A count of 0 is kept as 0, because only absence, not zero, fails the assertion below.
          0 -> _tournamentParticipantCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentParticipantCountQuery.Data(
        tournamentParticipantCount = _tournamentParticipantCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTournamentParticipantCountQuery.Data
    ) {
      // The name is written before the value, since a JSON object member needs its key first.
      writer.name("tournamentParticipantCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tournamentParticipantCount)
    }
  }
}
