/*
 * Describes the GraphQL signUp mutation for the Apollo client, which takes the same variables as
 * sign-in: credentials and password are required, and refCode defaults to Optional.Absent.
 * serializeVariables passes the instance to its variables adapter, and adapter() reads the
 * response into Data, whose signUp value is one string. Because this is a data class, two requests
 * with equal arguments compare equal.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.SignUpMutation_ResponseAdapter
import web.auth.adapter.SignUpMutation_VariablesAdapter
import web.auth.selections.SignUpMutationSelections

/**
 * Sign up
 */
data class SignUpMutation(
  val credentials: String,
  val password: String,
  val refCode: Optional<String> = Optional.Absent
) : Mutation<SignUpMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // A refCode of Optional.Present(null) is sent as null, while Optional.Absent leaves it out of
    // the variables entirely.
    SignUpMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignUpMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type; its selections give the
   * tree of fields, here only signUp, expected in the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
  )
    .selections(SignUpMutationSelections.__root)
    .build()

  data class Data(
    val signUp: String
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "654c5378dfec81284c83ded36a1eb44faf737c495c4bb6b7cdc1c36443ddb893"

    val OPERATION_DOCUMENT: String =
        "mutation signUp(${'$'}credentials: String!, ${'$'}password: String!, ${'$'}refCode: String) { signUp(credentials: ${'$'}credentials, password: ${'$'}password, refCode: ${'$'}refCode) }"

    const val OPERATION_NAME: String = "signUp"
  }
}
