/*
 * Describes one password-change request to Apollo. The two constructor values become the
 * operation's variables, written by serializeVariables through the variables adapter. document()
 * supplies the text sent to the server, and adapter() turns the JSON reply into Data. rootField
 * ties the reply's root to the schema's Mutation type and its selection tree.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ChangePasswordMutation_ResponseAdapter
import web.auth.adapter.ChangePasswordMutation_VariablesAdapter
import web.auth.selections.ChangePasswordMutationSelections

/**
 * As a data class, two instances are equal only when both passwords match. The document passes
 * oldPass to oldPassword and newPass to newPassword, so swapping the constructor arguments changes
 * which password the server checks.
 */
data class ChangePasswordMutation(
  val oldPass: String,
  val newPass: String,
) : Mutation<ChangePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangePasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(ChangePasswordMutationSelections.__root)
  .build()

  data class Data(
    val changePassword: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "0adc863476eb8da6477cf1f3ecab2f1e631965c1f6255c6b6f33a12b4e9493d9"

    const val OPERATION_NAME: String = "changePassword"

    /**
     * ${'$'} emits a literal dollar sign. A bare $oldPass inside a Kotlin string would be replaced
     * by the property's value instead of naming the GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation changePassword(${'$'}oldPass: String!, ${'$'}newPass: String!) { changePassword(newPassword: ${'$'}newPass, oldPassword: ${'$'}oldPass) }"
  }
}
