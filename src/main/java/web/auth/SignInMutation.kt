/*
 * Describes the GraphQL signIn mutation for the Apollo client. The constructor holds the
 * credentials, password and optional refCode variables, and serializeVariables hands them to a
 * variables adapter. adapter() turns the response's data object into Data, whose signIn field is a
 * single string. id(), document() and name() all read the companion constants, so the text sent
 * always matches OPERATION_DOCUMENT.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.SignInMutation_ResponseAdapter
import web.auth.adapter.SignInMutation_VariablesAdapter
import web.auth.selections.SignInMutationSelections

/**
 * Sign in
 */
data class SignInMutation(
  val credentials: String,
  val password: String,
  val refCode: Optional<String> = Optional.Absent
) : Mutation<SignInMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes this instance's fields as the JSON variables object; refCode left at Optional.Absent
    // is omitted, unlike an explicit Optional.Present(null).
    SignInMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignInMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
  )
    .selections(SignInMutationSelections.__root)
    .build()

  data class Data(
    val signIn: String
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "f3a1adedca7382a409a4b6be8bf8743fab759baa3c42d024abb67f546011db00"

    /**
     * Each ${'$'} produces a literal $, so the server sees $credentials rather than a Kotlin
     * template; credentials and password are non-null String! while refCode may be null.
     */
    val OPERATION_DOCUMENT: String =
        "mutation signIn(${'$'}credentials: String!, ${'$'}password: String!, ${'$'}refCode: String) { signIn(credentials: ${'$'}credentials, password: ${'$'}password, refCode: ${'$'}refCode) }"

    const val OPERATION_NAME: String = "signIn"
  }
}
