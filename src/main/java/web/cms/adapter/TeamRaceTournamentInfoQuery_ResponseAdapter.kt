/*
 * Parses and serializes the response of the team race tournament info query. The outer Data
 * adapter expects the single field teamRaceTournamentRoundInfo and passes its object to the
 * TeamRaceTournamentRoundInfo adapter through obj(true). That adapter collects __typename, rewinds
 * the buffered object, and hands it to the Rounds fragment adapter, which fills the rounds
 * property from the same fields. Serialization runs the same steps in the same order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.obj
import web.cms.TeamRaceTournamentInfoQuery
import web.cms.fragment.RoundsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "IncorrectFormatting")
object TeamRaceTournamentInfoQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<TeamRaceTournamentInfoQuery.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TeamRaceTournamentInfoQuery.Data {
      var _teamRaceTournamentRoundInfo: TeamRaceTournamentInfoQuery.TeamRaceTournamentRoundInfo? = null
      while (true) {
        // Index 0 is the only recognised position in RESPONSE_NAMES; the else branch ends reading
        // once no known field remains.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required here because the nested adapter reads its object
          // twice through rewind.
          0 -> _teamRaceTournamentRoundInfo = TeamRaceTournamentInfoQuery_ResponseAdapter.TeamRaceTournamentRoundInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns an absent teamRaceTournamentRoundInfo into an exception rather than a Data
      // holding null.
      return TeamRaceTournamentInfoQuery.Data(
        teamRaceTournamentRoundInfo = _teamRaceTournamentRoundInfo!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeamRaceTournamentInfoQuery.Data) {
      writer.name("teamRaceTournamentRoundInfo")
      TeamRaceTournamentInfoQuery_ResponseAdapter.TeamRaceTournamentRoundInfo.obj(true).toJson(writer, customScalarAdapters, value.teamRaceTournamentRoundInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "teamRaceTournamentRoundInfo"
    )
  }

  object TeamRaceTournamentRoundInfo : com.apollographql.apollo3.api.Adapter<TeamRaceTournamentInfoQuery.TeamRaceTournamentRoundInfo> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TeamRaceTournamentInfoQuery.TeamRaceTournamentRoundInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the buffered object gives the Rounds fragment adapter all of
      // the object's fields, since the loop above has already consumed them.
      reader.rewind()
      // The fragment adapter reads from the same reader, so rounds is built from the very object
      // that supplied __typename.
      val _rounds = RoundsImpl_ResponseAdapter.Rounds.fromJson(reader, customScalarAdapters)
      return TeamRaceTournamentInfoQuery.TeamRaceTournamentRoundInfo(
        __typename = __typename!!,
        rounds = _rounds
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeamRaceTournamentInfoQuery.TeamRaceTournamentRoundInfo) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Rounds fields follow __typename in the same JSON object, matching what the reader side
      // expects after its rewind.
      RoundsImpl_ResponseAdapter.Rounds.toJson(writer, customScalarAdapters, value.rounds)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
