/*
 * Reads and writes the response of the mutation that adds a participant to a team race tournament
 * round. The Data adapter handles the outer object with one field, teamRaceTournamentRoundsJoin,
 * and delegates its value to the TeamRaceTournamentRoundsJoin adapter wrapped by obj(true). That
 * inner adapter takes __typename in a first pass, rewinds, and lets the SuccessResponse fragment
 * adapter parse the same object into the successResponse property. The two toJson methods mirror
 * this order, so the written JSON has the same shape the readers expect.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.obj
import web.cms.TeamRaceTournamentAddParticipantMutation
import web.cms.fragment.SuccessResponseImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "IncorrectFormatting")
object TeamRaceTournamentAddParticipantMutation_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<TeamRaceTournamentAddParticipantMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TeamRaceTournamentAddParticipantMutation.Data {
      var _teamRaceTournamentRoundsJoin: TeamRaceTournamentAddParticipantMutation.TeamRaceTournamentRoundsJoin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper keeps the nested object in memory so the inner adapter's rewind
          // has something to return to; switching to an unbuffered obj() would break that second
          // pass.
          0 -> _teamRaceTournamentRoundsJoin = TeamRaceTournamentAddParticipantMutation_ResponseAdapter.TeamRaceTournamentRoundsJoin.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable is still null and the !! throws, which rejects the
      // whole response.
      return TeamRaceTournamentAddParticipantMutation.Data(
        teamRaceTournamentRoundsJoin = _teamRaceTournamentRoundsJoin!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeamRaceTournamentAddParticipantMutation.Data) {
      writer.name("teamRaceTournamentRoundsJoin")
      TeamRaceTournamentAddParticipantMutation_ResponseAdapter.TeamRaceTournamentRoundsJoin.obj(true).toJson(writer, customScalarAdapters, value.teamRaceTournamentRoundsJoin)
    }

    /**
     * The list position of each name is the index matched in the when branches above, so the order
     * here and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "teamRaceTournamentRoundsJoin"
    )
  }

  object TeamRaceTournamentRoundsJoin : com.apollographql.apollo3.api.Adapter<TeamRaceTournamentAddParticipantMutation.TeamRaceTournamentRoundsJoin> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TeamRaceTournamentAddParticipantMutation.TeamRaceTournamentRoundsJoin {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field this adapter picks out by name; all others are left for
          // the fragment adapter after the rewind.
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind restarts reading at the first field of the buffered object, so the fragment
      // adapter reads from the beginning rather than where the loop stopped.
      reader.rewind()
      val _successResponse = SuccessResponseImpl_ResponseAdapter.SuccessResponse.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw even when the fragment parsed successfully.
      return TeamRaceTournamentAddParticipantMutation.TeamRaceTournamentRoundsJoin(
        __typename = __typename!!,
        successResponse = _successResponse
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeamRaceTournamentAddParticipantMutation.TeamRaceTournamentRoundsJoin) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields without its own enclosing object; the outer obj wrapper
      // supplies the object boundaries around both __typename and these fields.
      SuccessResponseImpl_ResponseAdapter.SuccessResponse.toJson(writer, customScalarAdapters, value.successResponse)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
