/*
 * Defines a GraphQL mutation that sends a credentials string and a password and returns one
 * Boolean. The two values travel as GraphQL variables written by serializeVariables, never inside
 * the document text. Because of this, OPERATION_DOCUMENT and OPERATION_ID stay the same for every
 * call. The reply is parsed by adapter() into Data, and rootField() exposes the selection as a
 * compiled field.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.CreateCredentialsMutation_ResponseAdapter
import web.auth.adapter.CreateCredentialsMutation_VariablesAdapter
import web.auth.selections.CreateCredentialsMutationSelections

/**
 * As a data class, its generated toString, equals and hashCode include both credentials and
 * password.
 */
public data class CreateCredentialsMutation(
  public val credentials: String,
  public val password: String,
) : Mutation<CreateCredentialsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes credentials and password as JSON variables through the generated adapter, with this
   * instance as the source.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCredentialsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateCredentialsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
    )
      .selections(CreateCredentialsMutationSelections.__root)
      .build()

  /**
   * The one selected field, createCredentials, read as a non-null Boolean.
   */
  public data class Data(
    public val createCredentials: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "2ffd10ad0b7df7e9ae4041a94f509a008cfded71465e79a229012c379d2f804e"

    public const val OPERATION_NAME: String = "createCredentials"

    /**
     * The argument names credentials and password in this string must match the server schema, and
     * the variable names must match what serializeVariables writes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation createCredentials(${'$'}credentials: String!, ${'$'}password: String!) { createCredentials(credentials: ${'$'}credentials, password: ${'$'}password) }"
  }
}
