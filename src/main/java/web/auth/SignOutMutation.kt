/*
 * Describes the argument-free signOut mutation for the Apollo client. It sends no variables, and
 * adapter() reads the response into Data, whose signOut flag is a Boolean.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.SignOutMutation_ResponseAdapter
import web.auth.selections.SignOutMutationSelections

class SignOutMutation : Mutation<SignOutMutation.Data> {
  /**
   * A data class needs at least one constructor property, so equality is defined by class alone:
   * any two SignOutMutation instances are equal, and hashCode below agrees with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = SignOutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
  )
    .selections(SignOutMutationSelections.__root)
    .build()

  data class Data(
    val signOut: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "7dd200ea1bc574c3cc7bea93a49e26d3bd64b4c62a8041ee4e44a9f8691cc10c"

    val OPERATION_DOCUMENT: String =
        "mutation signOut { signOut }"

    const val OPERATION_NAME: String = "signOut"
  }
}
