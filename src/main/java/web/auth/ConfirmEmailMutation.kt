/*
 * Describes a GraphQL mutation that sends an email address and a confirmation code and reads back
 * a single Boolean in Data.confirmEmail. Variables go out through the variables adapter and the
 * response comes back through the response adapter. rootField() ties the selections to the
 * Mutation root type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import web.auth.adapter.ConfirmEmailMutation_ResponseAdapter
import web.auth.adapter.ConfirmEmailMutation_VariablesAdapter
import web.auth.selections.ConfirmEmailMutationSelections

/**
 * Both values are required. The document declares them String!, and the Kotlin types are non-null,
 * so neither can be sent as null.
 */
data class ConfirmEmailMutation(
  val email: String,
  val confirmCode: String
) : Mutation<ConfirmEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ConfirmEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ConfirmEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = web.auth.type.Mutation.type
      )
      .selections(ConfirmEmailMutationSelections.__root)
      .build()

  data class Data(
    val confirmEmail: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "dd2ddb09b4a464c2b98e9a8c38139a875e35a95586df68e4560ed692705ab15e"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation confirmEmail(${'$'}email: String!, ${'$'}confirmCode: String!) { confirmEmail(email: ${'$'}email, confirmCode: ${'$'}confirmCode) }"

    const val OPERATION_NAME: String = "confirmEmail"
  }
}
