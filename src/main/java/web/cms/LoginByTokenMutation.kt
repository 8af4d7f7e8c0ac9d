/*
 * Describes a GraphQL mutation that signs in with a token and an optional input object. An Apollo
 * client takes the document, name and id from the companion constants. It writes the variables
 * through the variables adapter and parses the reply with the response adapter into Data, whose
 * signInByToken holds a token, a paseto and a message. rootField ties that parsing to the Mutation
 * schema type and its fixed selection set.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.LoginByTokenMutation_ResponseAdapter
import web.cms.adapter.LoginByTokenMutation_VariablesAdapter
import web.cms.selections.LoginByTokenMutationSelections
import web.cms.type.SignInByTokenInput

/**
 * Send sign in request by token.
 */
data class LoginByTokenMutation(
        val token: String,
        val input: Optional<SignInByTokenInput?> = Optional.Absent
) : Mutation<LoginByTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes $token every time, and writes $input only when it is set as Optional.Present. The
   * default Optional.Absent leaves the variable out entirely, while Optional.Present(null) sends
   * an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginByTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginByTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(LoginByTokenMutationSelections.__root).build()

  /**
   * Sign in by token information
   */
  data class Data(
          val signInByToken: SignInByToken
  ) : Mutation.Data

  /**
   * All three fields are non-null String, so parsing expects the reply to carry each of them.
   */
  data class SignInByToken(
          val token: String,
          val paseto: String,
          val message: String
  )

  companion object {
    /**
     * The document of this Operation as String
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LoginByToken(\$token: String!, \$input: SignInByTokenInput) { signInByToken(token: \$token, input: \$input) { token paseto message } }"

    /**
     * Unique operation identifier.
     */
    const val OPERATION_ID: String = "39b613ef4fc8d161ff8c72b1f2d235ec5f3dbdbc85834097ff1045d9e28a2302"

    /**
     * The name of this operation
     */
    const val OPERATION_NAME: String = "LoginByToken"
  }
}
