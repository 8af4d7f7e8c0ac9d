/*
 * Defines a GraphQL query that sends one TournamentRoundInfoInput variable and reads back
 * teamRaceTournamentRoundInfo through the Rounds fragment. The Apollo runtime writes
 * roundInfoInput through serializeVariables, sends the operation by name, id and document text,
 * and decodes the reply with adapter() into Data. rootField() attaches the same selections to the
 * Query root type. The nested data classes follow the document's shape, so any change to the query
 * text needs matching changes here, in the adapters and in the selections.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.TeamRaceTournamentInfoQuery_ResponseAdapter
import web.cms.adapter.TeamRaceTournamentInfoQuery_VariablesAdapter
import web.cms.fragment.Rounds
import web.cms.selections.TeamRaceTournamentInfoQuerySelections
import web.cms.type.TournamentRoundInfoInput

data class TeamRaceTournamentInfoQuery(
  val roundInfoInput: TournamentRoundInfoInput,
) : Query<TeamRaceTournamentInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      TeamRaceTournamentInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TeamRaceTournamentInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      )
      .selections(TeamRaceTournamentInfoQuerySelections.__root)
      .build()

  data class Data(
    val teamRaceTournamentRoundInfo: TeamRaceTournamentRoundInfo,
  ) : Query.Data

  /**
   * The rounds field carries the Rounds fragment data, which holds each round's timing,
   * participant limit and places.
   */
  data class TeamRaceTournamentRoundInfo(
    val __typename: String,
    val rounds: Rounds,
  )

  companion object {
    const val OPERATION_ID: String =
        "c62cdb463c140ec12cc65e46469ff625c540d30c664ef2f9ec4c6104edc3e271"

    /**
     * Rebuilt on each access from three pieces: the query plus the Team and Rounds fragments.
     * Rounds spreads ...Team inside places, so both fragment definitions must stay in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query teamRaceTournamentInfo(\$roundInfoInput: TournamentRoundInfoInput!) { teamRaceTournamentRoundInfo(roundInfoInput: \$roundInfoInput) { __typename ...Rounds } } "+" fragment Team on TournamentPlace { teamId points participantCount multiplier rewards { type payload { pointsAmount } actionId } position } "+" fragment Rounds on TournamentTeamRaceRounds { rounds { id maxParticipantsCount startAt finishAt places { __typename ...Team } } }"

    const val OPERATION_NAME: String = "teamRaceTournamentInfo"
  }
}
