/*
 * Defines a GraphQL mutation that sets a new password using a recovery credential string and
 * returns a Boolean result. The data class compares on both credentials and newPassword.
 * serializeVariables passes the instance to its variables adapter, and adapter() reads the single
 * Boolean field into Data.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ResetPasswordByRecoveryMutation_ResponseAdapter
import web.auth.adapter.ResetPasswordByRecoveryMutation_VariablesAdapter
import web.auth.selections.ResetPasswordByRecoveryMutationSelections

data class ResetPasswordByRecoveryMutation(
  val credentials: String,
  val newPassword: String,
) : Mutation<ResetPasswordByRecoveryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both fields are written as named JSON values; the writer must already be inside the
    // variables object.
    ResetPasswordByRecoveryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResetPasswordByRecoveryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(ResetPasswordByRecoveryMutationSelections.__root)
  .build()

  data class Data(
    val resetPasswordByRecovery: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "5ca3687454e52a85c2f8156bc8fecd9854eef9ee2fefdde0f4ba7fbcf220fef6"

    const val OPERATION_NAME: String = "resetPasswordByRecovery"

    /**
     * The variable names in this document must match the names the variables adapter writes, or
     * the server sees the arguments as missing.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation resetPasswordByRecovery(${'$'}credentials: String!, ${'$'}newPassword: String!) { resetPasswordByRecovery(credentials: ${'$'}credentials, newPassword: ${'$'}newPassword) }"
  }
}
