/*
 * Defines a GraphQL mutation that takes a required programID string and returns one Boolean. The
 * client gets the request text from document(), writes programID through the variables adapter in
 * serializeVariables(), and parses the reply with adapter(). Its operation name, activateProgram,
 * differs from the field it calls, setActiveProgram.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ActivateProgramMutation_ResponseAdapter
import web.auth.adapter.ActivateProgramMutation_VariablesAdapter
import web.auth.selections.ActivateProgramMutationSelections

data class ActivateProgramMutation(
  val programID: String
) : Mutation<ActivateProgramMutation.Data> {
  /**
   * The property is named after the selected field setActiveProgram, not after the operation name
   * activateProgram, so renaming the operation leaves Data unchanged.
   */
  data class Data(
    val setActiveProgram: Boolean
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ActivateProgramMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ActivateProgramMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field each call from the Mutation type and this operation's selection set,
   * which sits under the name data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
    ).selections(ActivateProgramMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "bc26b4c76557685cc4918a11e3ac62151f4fa075a6620db69e96c3a562bcd0a3"

    const val OPERATION_NAME: String = "activateProgram"

    val OPERATION_DOCUMENT: String
      get() = "mutation activateProgram(${'$'}programID: String!) { setActiveProgram(programID: ${'$'}programID) }"
  }
}
