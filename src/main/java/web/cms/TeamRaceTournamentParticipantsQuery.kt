/*
 * Describes one GraphQL query operation for the Apollo runtime. An instance holds the single input
 * variable, and serializeVariables writes it out through the variables adapter. The adapter from
 * adapter() parses the server's JSON into the nested classes: Data, then
 * TeamRaceTournamentParticipants, then a list of ParticipantRoundsInfo. id, document and name
 * return the companion-object constants, and rootField pairs the root "data" field with the
 * precomputed selections that describe the response shape.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.TeamRaceTournamentParticipantsQuery_ResponseAdapter
import web.cms.adapter.TeamRaceTournamentParticipantsQuery_VariablesAdapter
import web.cms.selections.TeamRaceTournamentParticipantsQuerySelections
import web.cms.type.TournamentParticipantsInput

data class TeamRaceTournamentParticipantsQuery(
  val participantsInput: TournamentParticipantsInput,
) : Query<TeamRaceTournamentParticipantsQuery.Data> {
  data class Data(
    val teamRaceTournamentParticipants: TeamRaceTournamentParticipants,
  ) : Query.Data

  data class TeamRaceTournamentParticipants(
    val participantRoundsInfo: List<ParticipantRoundsInfo>,
  )

  /**
   * Each row has five non-null fields; qualifiedAt is the only nullable one and can come back as
   * null.
   */
  data class ParticipantRoundsInfo(
    val participantId: String,
    val tournamentId: String,
    val roundId: String,
    val teamId: String,
    val betCount: Int,
    val qualifiedAt: String?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
    .selections(TeamRaceTournamentParticipantsQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> =
      TeamRaceTournamentParticipantsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this whole query object to the variables adapter, which writes the participantsInput
    // variable into the writer.
    TeamRaceTournamentParticipantsQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  companion object {
    /**
     * Fixed identifier for the operation that is tied to OPERATION_DOCUMENT, so editing the query
     * text alone leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "cb86eb8cc9b42b5aef793e649d98835b3b2c3b467eb342869121c1a666ad1a95"

    /**
     * Each ${'$'} yields a literal dollar sign for the GraphQL variable. The field list must match
     * ParticipantRoundsInfo and the response adapter field by field.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query teamRaceTournamentParticipants(${'$'}participantsInput: TournamentParticipantsInput!) { teamRaceTournamentParticipants(participantsInput: ${'$'}participantsInput) { participantRoundsInfo { participantId tournamentId roundId teamId betCount qualifiedAt } } }"

    const val OPERATION_NAME: String = "teamRaceTournamentParticipants"
  }
}
