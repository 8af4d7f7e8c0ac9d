/*
 * Describes the GraphQL mutation that marks a bonus program active by its id, so an Apollo client
 * can send it and decode the reply. The client takes the operation text from document() or the
 * identifier from id(), and writes the id variable through serializeVariables. It then parses the
 * reply with adapter() into Data. The reply's SetActiveBonusProgram keeps its __typename together
 * with the fields of the SuccessResponse fragment.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.SetBonusProgramActiveMutation_ResponseAdapter
import web.cms.adapter.SetBonusProgramActiveMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.SetBonusProgramActiveMutationSelections

data class SetBonusProgramActiveMutation(
  val id: String
) : Mutation<SetBonusProgramActiveMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SetBonusProgramActiveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  override fun adapter(): Adapter<SetBonusProgramActiveMutation.Data> = SetBonusProgramActiveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
      .selections(SetBonusProgramActiveMutationSelections.__root)
      .build()

  data class Data(
    val setActiveBonusProgram: SetActiveBonusProgram
  ) : Mutation.Data

  data class SetActiveBonusProgram(
    val __typename: String,
    val successResponse: SuccessResponse
  )

  companion object {
    const val OPERATION_ID: String = "aea35c14da2f14f1c784123e7ef2f5d3510086758f8d3fae735699399ecd2a9b"

    /**
     * The getter builds this on each read. ${'$'} yields a literal dollar sign, so $id is not read
     * as a Kotlin string template. The SuccessResponse fragment sits in the same string because
     * the selection spreads it, and the server needs that definition.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setBonusProgramActive(${'$'}id: String!) { setActiveBonusProgram(id: ${'$'}id) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    const val OPERATION_NAME: String = "setBonusProgramActive"
   }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
  
}
