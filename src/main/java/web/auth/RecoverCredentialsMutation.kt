/*
 * Defines a GraphQL mutation that passes credentials and a callbackUrl to recoverCredentials and
 * decodes its Boolean result. Variables go out through serializeVariables, and the request carries
 * the document or OPERATION_ID. adapter() parses the reply into Data, and rootField() mirrors that
 * shape under the Mutation root type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.RecoverCredentialsMutation_ResponseAdapter
import web.auth.adapter.RecoverCredentialsMutation_VariablesAdapter
import web.auth.selections.RecoverCredentialsMutationSelections

data class RecoverCredentialsMutation(
  val credentials: String,
  val callbackUrl: String
) : Mutation<RecoverCredentialsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RecoverCredentialsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecoverCredentialsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  ).selections(RecoverCredentialsMutationSelections.__root).build()

  data class Data(
    val recoverCredentials: Boolean
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "2873987b5c460696eed7c74c02381b0b3c1c7c1f2f413488f51f79f0f8dc4f52"

    val OPERATION_DOCUMENT: String
      get() = "mutation recoverCredentials(\$credentials: String!, \$callbackUrl: String!) { recoverCredentials(credentials: \$credentials, callbackUrl: \$callbackUrl) }"

    const val OPERATION_NAME: String = "recoverCredentials"
  }
}
