/*
 * Describes a GraphQL mutation that sends one string variable, credentials, and reads back the
 * single boolean field deleteCredentials. The Apollo runtime takes the operation text, id and name
 * from the companion constants. It writes the variables through the variables adapter and parses
 * the response through the response adapter into Data. rootField binds the same selection set to
 * the schema's Mutation type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.DeleteCredentialsMutation_ResponseAdapter
import web.auth.adapter.DeleteCredentialsMutation_VariablesAdapter
import web.auth.selections.DeleteCredentialsMutationSelections

data class DeleteCredentialsMutation(
  val credentials: String,
) : Mutation<DeleteCredentialsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance, so the variables written come from this object's credentials
    // value.
    DeleteCredentialsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCredentialsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      web.auth.type.Mutation.type).selections(DeleteCredentialsMutationSelections.__root).build()

  data class Data(
    public val deleteCredentials: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "820e3c2fcc9d02c4210faccf77d39c0e543986574faaef7f051d82f6704dd1b3"

    const val OPERATION_NAME: String = "deleteCredentials"

    /**
     * The variable is declared String!, so a null is not valid; the non-nullable Kotlin property
     * keeps callers from supplying one.
     */
    val OPERATION_DOCUMENT: String =
        "mutation deleteCredentials(${'$'}credentials: String!) { deleteCredentials(credentials: ${'$'}credentials) }"
  }
}
