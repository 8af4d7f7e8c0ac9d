/*
 * Defines the GraphQL mutation that adds the current participant to a bet tournament, chosen by
 * `tournamentId`. Apollo sends the text from document() together with the variable written by
 * serializeVariables(). It then decodes the reply through adapter() into Data, which holds
 * addParticipant and its `message`. rootField() describes the same selections for the runtime.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.AddParticipantToBetTournamentMutation_ResponseAdapter
import web.cms.adapter.AddParticipantToBetTournamentMutation_VariablesAdapter
import web.cms.selections.AddParticipantToBetTournamentMutationSelections

data class AddParticipantToBetTournamentMutation(
  val tournamentId: String,
) : Mutation<AddParticipantToBetTournamentMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The generated adapter writes `tournamentId` under the `$tournamentId` variable name used in
    // OPERATION_DOCUMENT, so that name and the property must stay in step.
    AddParticipantToBetTournamentMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> = AddParticipantToBetTournamentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
  .selections(AddParticipantToBetTournamentMutationSelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val addParticipant: AddParticipant,
  ) : Mutation.Data

  /**
   * Only `message` is selected, so the result carries no typename or other fields.
   */
  data class AddParticipant(
    val message: String,
  )

  companion object {
    /**
     * id() returns this fixed string. It does not follow edits to OPERATION_DOCUMENT, so the two
     * must be changed together.
     */
    const val OPERATION_ID: String =
        "2881432e08fd00fb276d813f989bfcfd86398d606a619bb806e83f393cd20646"

    const val OPERATION_NAME: String = "addParticipantToBetTournament"

    val OPERATION_DOCUMENT: String
      get() = "mutation addParticipantToBetTournament(${'$'}tournamentId: String!) { addParticipant(tournamentId: ${'$'}tournamentId) { message } }"
  }
}
