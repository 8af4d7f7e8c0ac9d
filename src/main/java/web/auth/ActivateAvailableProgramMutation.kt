/*
 * Describes one GraphQL mutation that sends a required programID string and reads back one
 * Boolean, activateAvailableProgram. A client calls document() and name() for the request text and
 * serializeVariables() to write programID through the variables adapter. It then calls adapter()
 * to parse the reply into Data, while rootField() pairs the Mutation root type with the selection
 * set for this operation. The companion constants supply what these methods return.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ActivateAvailableProgramMutation_ResponseAdapter
import web.auth.adapter.ActivateAvailableProgramMutation_VariablesAdapter
import web.auth.selections.ActivateAvailableProgramMutationSelections

data class ActivateAvailableProgramMutation(
  val programID: String
) : Mutation<ActivateAvailableProgramMutation.Data> {
  data class Data(
    val activateAvailableProgram: Boolean
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this to the adapter, so it reads programID from this instance; the document declares
    // it String!, so it is always sent.
    ActivateAvailableProgramMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ActivateAvailableProgramMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
    ).selections(ActivateAvailableProgramMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    /**
     * Opaque identifier returned by id(); it is kept as a fixed string next to, not computed from,
     * the document text.
     */
    const val OPERATION_ID: String =
        "0d5dff01e8a0e71e08a4efdc4eefaccb6bcce5736ae551841ce7a8eb2395f1ac"

    const val OPERATION_NAME: String = "activateAvailableProgram"

    val OPERATION_DOCUMENT: String
      get() = "mutation activateAvailableProgram(${'$'}programID: String!) { activateAvailableProgram(programID: ${'$'}programID) }"
  }
}
