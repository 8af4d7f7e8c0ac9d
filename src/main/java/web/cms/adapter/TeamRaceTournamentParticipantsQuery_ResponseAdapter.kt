/*
 * Maps the JSON response of the tournament participants query to
 * TeamRaceTournamentParticipantsQuery models and back. Reading descends three levels: Data takes
 * the teamRaceTournamentParticipants object, whose adapter reads the participantRoundsInfo array,
 * and each array element is read by ParticipantRoundsInfo into six typed values. No fragment is
 * involved and nothing is read twice, so obj() is used without buffering. Every toJson call writes
 * field names and values in the same order as the matching RESPONSE_NAMES list.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.TeamRaceTournamentParticipantsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "IncorrectFormatting")
object TeamRaceTournamentParticipantsQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<TeamRaceTournamentParticipantsQuery.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TeamRaceTournamentParticipantsQuery.Data {
      var _teamRaceTournamentParticipants: TeamRaceTournamentParticipantsQuery.TeamRaceTournamentParticipants? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other adapters, obj() is called here without buffering, because no nested
          // adapter rewinds the reader.
          0 -> _teamRaceTournamentParticipants = TeamRaceTournamentParticipantsQuery_ResponseAdapter.TeamRaceTournamentParticipants.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent teamRaceTournamentParticipants leaves the variable null, and the !! then throws.
      return TeamRaceTournamentParticipantsQuery.Data(
        teamRaceTournamentParticipants = _teamRaceTournamentParticipants!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeamRaceTournamentParticipantsQuery.Data) {
      writer.name("teamRaceTournamentParticipants")
      TeamRaceTournamentParticipantsQuery_ResponseAdapter.TeamRaceTournamentParticipants.obj().toJson(writer, customScalarAdapters, value.teamRaceTournamentParticipants)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "teamRaceTournamentParticipants"
    )
  }

  object TeamRaceTournamentParticipants : com.apollographql.apollo3.api.Adapter<TeamRaceTournamentParticipantsQuery.TeamRaceTournamentParticipants> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TeamRaceTournamentParticipantsQuery.TeamRaceTournamentParticipants {
      var _participantRoundsInfo: List<TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj-wrapped element adapter to each entry;
          // an empty array gives an empty list, while a missing key fails at the !! below.
          0 -> _participantRoundsInfo = ParticipantRoundsInfo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamRaceTournamentParticipantsQuery.TeamRaceTournamentParticipants(
        participantRoundsInfo = _participantRoundsInfo!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeamRaceTournamentParticipantsQuery.TeamRaceTournamentParticipants) {
      writer.name("participantRoundsInfo")
      ParticipantRoundsInfo.obj().list().toJson(writer, customScalarAdapters, value.participantRoundsInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "participantRoundsInfo"
    )
  }

  /**
   * Reads one participant's round entry from a flat object of scalars: five fields are required
   * and qualifiedAt may be null.
   */
  object ParticipantRoundsInfo : com.apollographql.apollo3.api.Adapter<TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo {
      var _participantId: String? = null
      var _tournamentId: String? = null
      var _roundId: String? = null
      var _teamId: String? = null
      var _betCount: Int? = null
      var _qualifiedAt: String? = null
      while (true) {
        // For example, a key "betCount" sits at position 4 in RESPONSE_NAMES, so selectName
        // returns 4 and the IntAdapter branch runs; keys can arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _participantId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournamentId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _roundId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _teamId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number as an Int.
          4 -> _betCount = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so qualifiedAt stays null both when the
          // value is null and when the key is absent.
          5 -> _qualifiedAt = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field was missing, so an entry lacking, say, teamId rejects the
      // whole response; qualifiedAt is passed through as read.
      return TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo(
        participantId = _participantId!!,
        tournamentId = _tournamentId!!,
        roundId = _roundId!!,
        teamId = _teamId!!,
        betCount = _betCount!!,
        qualifiedAt = _qualifiedAt
      )
    }

    /**
     * Field names are written in the same order as RESPONSE_NAMES, and qualifiedAt is written even
     * when null, as an explicit JSON null.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo) {
      writer.name("participantId")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
      writer.name("tournamentId")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
      writer.name("roundId")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.roundId)
      writer.name("teamId")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("betCount")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.betCount)
      writer.name("qualifiedAt")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.qualifiedAt)
    }

    /**
     * Positions here define the indices 0 to 5 used in the when branches, so inserting or
     * reordering a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "participantId",
      "tournamentId",
      "roundId",
      "teamId",
      "betCount",
      "qualifiedAt"
    )
  }
}
