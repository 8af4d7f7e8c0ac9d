/*
 * Turns the JSON response of TeamRaceTournamentRoundsInfoQuery into its Data model and back, using
 * Apollo's Adapter interface. Data reads the single top-level field through a buffered wrapper of
 * the TeamRaceTournamentRoundsInfo adapter. That adapter reads __typename, rewinds, and then lets
 * RoundsImpl_ResponseAdapter.Rounds parse the same object again as a fragment. toJson follows the
 * same path: each field name is written before its value, and the fragment's output follows
 * __typename in the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.TeamRaceTournamentRoundsInfoQuery
import web.cms.fragment.RoundsImpl_ResponseAdapter

object TeamRaceTournamentRoundsInfoQuery_ResponseAdapter {
  object Data : Adapter<TeamRaceTournamentRoundsInfoQuery.Data> {
    /**
     * Order matters here: selectName returns the index of the matched name in this list, so index
     * 0 maps to the first branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "teamRaceTournamentRoundsInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRaceTournamentRoundsInfoQuery.Data {
      var _teamRaceTournamentRoundsInfo: TeamRaceTournamentRoundsInfoQuery.TeamRaceTournamentRoundsInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind inside
          // TeamRaceTournamentRoundsInfo.fromJson can replay it.
          0 -> _teamRaceTournamentRoundsInfo = TeamRaceTournamentRoundsInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response had no teamRaceTournamentRoundsInfo field, the local is still null and !!
      // throws NullPointerException.
      return TeamRaceTournamentRoundsInfoQuery.Data(
        teamRaceTournamentRoundsInfo = _teamRaceTournamentRoundsInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRaceTournamentRoundsInfoQuery.Data) {
      writer.name("teamRaceTournamentRoundsInfo")
      TeamRaceTournamentRoundsInfo.obj(true).toJson(writer, customScalarAdapters, value.teamRaceTournamentRoundsInfo)
    }
  }

  object TeamRaceTournamentRoundsInfo : Adapter<TeamRaceTournamentRoundsInfoQuery.TeamRaceTournamentRoundsInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRaceTournamentRoundsInfoQuery.TeamRaceTournamentRoundsInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The result becomes the rounds field, while __typename read in the loop above is stored
      // separately and must be present for the !! below.
      val Rounds = RoundsImpl_ResponseAdapter.Rounds.fromJson(reader, customScalarAdapters)

      return TeamRaceTournamentRoundsInfoQuery.TeamRaceTournamentRoundsInfo(
        __typename = __typename!!,
        rounds = Rounds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRaceTournamentRoundsInfoQuery.TeamRaceTournamentRoundsInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so whatever the fragment adapter writes goes into the
      // same object as __typename.
      RoundsImpl_ResponseAdapter.Rounds.toJson(writer, customScalarAdapters, value.rounds)
    }
  }
}
