/*
 * Describes a GraphQL mutation that logs a user out, optionally passing a token. An Apollo client
 * takes the document, name and id from the companion constants and writes the variables through
 * the variables adapter. It parses the reply through the response adapter into Data, which holds a
 * single non-null logout result string. rootField links that parsing to the Mutation schema type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.LogoutMutation_ResponseAdapter
import web.cms.adapter.LogoutMutation_VariablesAdapter
import web.cms.selections.LogoutMutationSelections

/**
 * Logout user.
 */
data class LogoutMutation(
        val token: Optional<String?> = Optional.Absent
) : Mutation<LogoutMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The token variable is written only when set as Optional.Present. The default Optional.Absent
   * leaves $token out, which the document permits because it declares a nullable String.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LogoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(LogoutMutationSelections.__root).build()

  /**
   * Logout information
   */
  data class Data(
          val logout: Logout
  ) : Mutation.Data

  data class Logout(
          val result: String
  )

  companion object {
    /**
     * The document of this Operation as String
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Logout(\$token: String) { logout(token: \$token) { result } }"

    /**
     * Unique operation identifier.
     */
    const val OPERATION_ID: String = "a43dd6cdeefbbf4542333c787e0bf2fc94d493f5a949cf7180dd16e0232e8599"

    /**
     * The name of this operation
     */
    const val OPERATION_NAME: String = "Logout"
  }
}
