/*
 * Sends the changePassword GraphQL mutation through Apollo: the variables adapter writes input as
 * $input, id, document and name identify the operation, and the response adapter reads the reply
 * into Data, whose updatePassword carries the SuccessResponse fragment appended to the document.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.ChangePasswordMutation_ResponseAdapter
import web.cms.adapter.ChangePasswordMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.ChangePasswordMutationSelections
import web.cms.type.ChangePasswordInput

data class ChangePasswordMutation(
  val input: ChangePasswordInput,
) : Mutation<ChangePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes input under the $input variable, which the document declares as the non-null
   * ChangePasswordInput!, so it must always be sent.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ChangePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangePasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data", 
        type = web.cms.type.Mutation.type
      ).selections(ChangePasswordMutationSelections.__root).build()

  data class Data(
    val updatePassword: UpdatePassword,
  ) : Mutation.Data

  /**
   * __typename is read alongside the spread SuccessResponse fragment, whose message field is held
   * in successResponse.
   */
  data class UpdatePassword(
    val __typename: String,
    val successResponse: SuccessResponse,
  )

  companion object {
    const val OPERATION_ID: String =
        "740b6475b0374c0442a1a9546162528f7fedde895bc53b62653d510e91a8edb5"

    /**
     * ${'$'} yields a literal dollar sign, so $input stays a GraphQL variable rather than being
     * read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation changePassword(${'$'}input: ChangePasswordInput!) { updatePassword(changePassword: ${'$'}input) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    const val OPERATION_NAME: String = "changePassword"
  }
}
