/*
 * Defines a GraphQL mutation that sends one TournamentRoundsJoinInput variable and reads back a
 * teamRaceTournamentRoundsJoin result shaped by the SuccessResponse fragment. The Apollo runtime
 * writes roundsJoinInput through serializeVariables, sends the operation by name, id and document
 * text, and parses the reply with adapter() into Data. rootField() attaches the same selection
 * tree to the Mutation root type. Data and TeamRaceTournamentRoundsJoin mirror the selection set,
 * so editing the document text also means changing these classes, the adapters and the selections
 * together.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.TeamRaceTournamentAddParticipantMutation_ResponseAdapter
import web.cms.adapter.TeamRaceTournamentAddParticipantMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.TeamRaceTournamentAddParticipantMutationSelections
import web.cms.type.TournamentRoundsJoinInput

data class TeamRaceTournamentAddParticipantMutation(
  val roundsJoinInput: TournamentRoundsJoinInput,
) : Mutation<TeamRaceTournamentAddParticipantMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      TeamRaceTournamentAddParticipantMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TeamRaceTournamentAddParticipantMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Mutation.type
      )
      .selections(TeamRaceTournamentAddParticipantMutationSelections.__root)
      .build()

  data class Data(
    val teamRaceTournamentRoundsJoin: TeamRaceTournamentRoundsJoin,
  ) : Mutation.Data

  /**
   * Both fields are non-null, so the response adapter must find __typename and the fragment fields
   * in every successful reply.
   */
  data class TeamRaceTournamentRoundsJoin(
    val __typename: String,
    val successResponse: SuccessResponse,
  )

  companion object {
    const val OPERATION_ID: String =
        "929ed5d63e5ae67dd980647da6163640204a15d7f7ee6b235b687875c4f736f8"

    /**
     * Rebuilt on each access by joining the operation with the SuccessResponse fragment
     * definition, which must be present because the operation spreads ...SuccessResponse.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation teamRaceTournamentAddParticipant(\$roundsJoinInput: TournamentRoundsJoinInput!) { teamRaceTournamentRoundsJoin(roundsJoinInput: \$roundsJoinInput) { __typename ...SuccessResponse } } "+" fragment SuccessResponse on SuccessResult { message }"

    const val OPERATION_NAME: String = "teamRaceTournamentAddParticipant"
  }
}
