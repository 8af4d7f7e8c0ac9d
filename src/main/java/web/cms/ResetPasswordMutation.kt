/*
 * Defines a GraphQL mutation that sends a ChangePasswordInput and reads back a typed success
 * result. The runtime builds the request from document(), id() and name(), which all return the
 * companion constants. It writes the input variable through serializeVariables. It then decodes
 * the reply into Data using adapter() and the field tree from rootField(). Only input varies
 * between instances.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import web.cms.adapter.ResetPasswordMutation_ResponseAdapter
import web.cms.adapter.ResetPasswordMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.ResetPasswordMutationSelections
import web.cms.type.ChangePasswordInput

data class ResetPasswordMutation(
  val input: ChangePasswordInput,
) : Mutation<ResetPasswordMutation.Data> {
  companion object {
    const val OPERATION_ID: String =
        "e495be241c5fdfa58f81b2265caeea1a50f60b87f82ab9629f7be1074cd35855"

    /**
     * This lowercase name matches the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "resetPassword"

    /**
     * The variable $input is passed to the changePassword argument of resetPassword, and ${'$'}
     * keeps Kotlin from interpolating it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation resetPassword(${'$'}input: ChangePasswordInput!) { resetPassword(changePassword: ${'$'}input) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes input through the generated variables adapter, and any IOException from the writer
    // propagates.
    ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at a field named data, typed as the schema's Mutation, with the generated
   * selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
    .selections(ResetPasswordMutationSelections.__root)
    .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val resetPassword: ResetPassword,
  ) : Mutation.Data

  /**
   * __typename comes from the document's selection, and successResponse holds the message field of
   * the SuccessResponse fragment on SuccessResult.
   */
  data class ResetPassword(
    val __typename: String,
    val successResponse: SuccessResponse,
  )
}
