/*
 * Defines the GraphQL mutation that activates an available bonus program, identified by `id`, for
 * the Apollo Kotlin runtime. The runtime takes the operation text from document(), writes `id`
 * through serializeVariables(), and parses the reply with adapter() into Data. rootField() gives
 * the same field tree in compiled form. The reply nests `__typename` and the SuccessResponse
 * fragment under activateAvailableBonusProgram.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.ActivateBonusProgramMutation_ResponseAdapter
import web.cms.adapter.ActivateBonusProgramMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.ActivateBonusProgramMutationSelections

data class ActivateBonusProgramMutation(
  val id: String,
) : Mutation<ActivateBonusProgramMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The generated variables adapter writes `id` as the `$id` variable; `id` is a non-null
    // String, which matches the `String!` type declared in the document.
    ActivateBonusProgramMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read one JSON object into Data; activateAvailableBonusProgram is
   * non-null, so the reply must contain it.
   */
  override fun adapter(): Adapter<Data> = ActivateBonusProgramMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
  .selections(ActivateBonusProgramMutationSelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val activateAvailableBonusProgram: ActivateAvailableBonusProgram,
  ) : Mutation.Data

  /**
   * `__typename` and the fragment's fields both come from the same response object;
   * successResponse holds the fragment's `message`.
   */
  data class ActivateAvailableBonusProgram(
    val __typename: String,
    val successResponse: SuccessResponse,
  )

  companion object {
    const val OPERATION_ID: String = "7054fd519a420b10805d0829d60602d0dc35cbc13033239915da29ecd761ba07"

    const val OPERATION_NAME: String = "activateBonusProgram"

    val OPERATION_DOCUMENT: String
      get() = "mutation activateBonusProgram(${'$'}id: String!) { activateAvailableBonusProgram(id: ${'$'}id) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"
  }
}
