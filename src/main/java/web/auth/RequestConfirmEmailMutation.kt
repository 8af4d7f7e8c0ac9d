/*
 * Defines a GraphQL mutation that asks the server to send a confirmation email to an address,
 * passing a callback URL, and reads back a single Boolean. Instances compare by email and
 * callbackUrl. serializeVariables delegates to the variables adapter, and adapter() decodes the
 * Boolean into Data.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.RequestConfirmEmailMutation_ResponseAdapter
import web.auth.adapter.RequestConfirmEmailMutation_VariablesAdapter
import web.auth.selections.RequestConfirmEmailMutationSelections

data class RequestConfirmEmailMutation(
  val email: String,
  val callbackUrl: String,
) : Mutation<RequestConfirmEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables are matched by name, so it does not matter that the document lists callbackUrl
    // before email in the field arguments.
    RequestConfirmEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RequestConfirmEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(RequestConfirmEmailMutationSelections.__root)
  .build()

  /**
   * Non-null Boolean; the reply carries no other detail.
   */
  data class Data(
    val requestConfirmationEmail: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b0ee552b91a2408730e6f6d7ee988217107ec04540e2a3dea4cf541f0c7db880"

    const val OPERATION_NAME: String = "requestConfirmEmail"

    /**
     * Both variables are declared String!, so neither may be null, which the non-null Kotlin
     * properties already enforce.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation requestConfirmEmail(${'$'}email: String!, ${'$'}callbackUrl: String!) { requestConfirmationEmail(callbackUrl: ${'$'}callbackUrl, email: ${'$'}email) }"
  }
}
