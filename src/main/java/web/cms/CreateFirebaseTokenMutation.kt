/*
 * Describes the CreateFirebaseToken GraphQL mutation, which sends a MobileCreateFirebaseTokenInput
 * as the $input variable and reads back a typed result. serializeVariables passes this instance to
 * the variables adapter, which writes the input. adapter() parses the reply into Data, whose
 * mobileCreateFirebaseToken carries __typename and the SuccessResponse fragment. Because this is a
 * data class, two mutations with equal input are equal.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.CreateFirebaseTokenMutation_ResponseAdapter
import web.cms.adapter.CreateFirebaseTokenMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.CreateFirebaseTokenMutationSelections
import web.cms.type.MobileCreateFirebaseTokenInput

data class CreateFirebaseTokenMutation(
  val input: MobileCreateFirebaseTokenInput,
) : Mutation<CreateFirebaseTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes the input property through the variables adapter. The resulting JSON must match the
   * $input that OPERATION_DOCUMENT declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateFirebaseTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateFirebaseTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(CreateFirebaseTokenMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val mobileCreateFirebaseToken: MobileCreateFirebaseToken,
  ) : Mutation.Data

  /**
   * __typename is selected next to the fragment spread in the document. successResponse holds the
   * fragment's fields, which the document defines on SuccessResult as only message.
   */
  data class MobileCreateFirebaseToken(
    val __typename: String,
    val successResponse: SuccessResponse,
  )

  companion object {
    const val OPERATION_ID: String = "7ec9792368f3981de3d1e0b18eefe75c590f4322198502fc0afcbea2627fd8c3"

    const val OPERATION_NAME: String = "CreateFirebaseToken"

    /**
     * The fragment definition is appended after the operation text, because the operation spreads
     * ...SuccessResponse and the document must define each fragment it uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateFirebaseToken(\$input: MobileCreateFirebaseTokenInput!) { mobileCreateFirebaseToken(mobileCreateFirebaseTokenInput: \$input) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"
  }
}
