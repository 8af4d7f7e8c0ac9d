/*
 * Describes one GraphQL mutation that starts email verification, taking a single input object and
 * returning a result carrying a success message. The variables adapter writes that input under the
 * variable name the document declares. The response adapter builds Data from the reply. rootField
 * anchors parsing at the Mutation root type with the generated selections, whose result fields
 * come from the SuccessResponse fragment.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.StartEmailVerificationMutation_ResponseAdapter
import web.cms.adapter.StartEmailVerificationMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.StartEmailVerificationMutationSelections
import web.cms.type.StartEmailVerificationInput

data class StartEmailVerificationMutation(
  val input: StartEmailVerificationInput,
) : Mutation<StartEmailVerificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    StartEmailVerificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = StartEmailVerificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
    .selections(StartEmailVerificationMutationSelections.__root)
    .build()

  data class Data(
    val startEmailVerification: StartEmailVerification,
  ) : Mutation.Data

  /**
   * __typename is selected in the document next to the fragment spread, and successResponse holds
   * the fields that the fragment reads from the same object.
   */
  data class StartEmailVerification(
    val __typename: String,
    val successResponse: SuccessResponse,
  )

  companion object {
    const val OPERATION_ID: String =
        "53b524ba55012361a240e932cefc23b32b03738a482b57d06ecf774843fbab08"

    /**
     * The fragment definition follows the operation in the same string because the operation
     * spreads it, and the server needs both to resolve the request.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation StartEmailVerification(${'$'}input: StartEmailVerificationInput!) { startEmailVerification(startEmailVerification: ${'$'}input) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    const val OPERATION_NAME: String = "StartEmailVerification"
  }
}
