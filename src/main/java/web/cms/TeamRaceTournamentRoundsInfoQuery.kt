/*
 * Describes a GraphQL query for a team race tournament's rounds, built the same way as its sibling
 * participants query. The difference is that the response reuses the shared Rounds fragment class
 * rather than inline types. The document string therefore carries the query plus the Rounds
 * fragment and the Team fragment that Rounds spreads into its places. serializeVariables writes
 * the one input variable, and adapter() decodes the JSON into Data and then
 * TeamRaceTournamentRoundsInfo.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.TeamRaceTournamentRoundsInfoQuery_ResponseAdapter
import web.cms.adapter.TeamRaceTournamentRoundsInfoQuery_VariablesAdapter
import web.cms.fragment.Rounds
import web.cms.selections.TeamRaceTournamentRoundsInfoQuerySelections
import web.cms.type.TournamentRoundsInfoInput

data class TeamRaceTournamentRoundsInfoQuery(
  val roundInfoInput: TournamentRoundsInfoInput,
) : Query<TeamRaceTournamentRoundsInfoQuery.Data> {
  data class Data(
    val teamRaceTournamentRoundsInfo: TeamRaceTournamentRoundsInfo,
  ) : Query.Data

  /**
   * __typename is selected beside the ...Rounds spread and kept as a plain string. rounds holds
   * the fragment's decoded data.
   */
  data class TeamRaceTournamentRoundsInfo(
    val __typename: String,
    val rounds: Rounds,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
    .selections(TeamRaceTournamentRoundsInfoQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> =
      TeamRaceTournamentRoundsInfoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Hands this query object to the variables adapter, which writes roundInfoInput.
    TeamRaceTournamentRoundsInfoQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "a44f8bc4fb28c4df8a800406275ff324baa0a261804486555f3c897a55b1028f"

    /**
     * The query passes variable roundInfoInput to argument roundsInfoInput, and the two spellings
     * differ. Both fragment definitions follow the query so the text is complete on its own.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query teamRaceTournamentRoundsInfo(${'$'}roundInfoInput: TournamentRoundsInfoInput!) { teamRaceTournamentRoundsInfo(roundsInfoInput: ${'$'}roundInfoInput) { __typename ...Rounds } }  fragment Team on TournamentPlace { teamId points participantCount multiplier rewards { type payload { pointsAmount } actionId } position }  fragment Rounds on TournamentTeamRaceRounds { rounds { id maxParticipantsCount startAt finishAt places { __typename ...Team } } }"

    const val OPERATION_NAME: String = "teamRaceTournamentRoundsInfo"
  }
}
