/*
 * Describes one GraphQL mutation that starts phone verification without any arguments and returns
 * a result carrying a success message through the SuccessResponse fragment. With no variables,
 * serializeVariables writes nothing. The response adapter and rootField still parse the reply
 * against the Mutation root type, as for operations that take input. Because the class holds no
 * state, equality is decided by class alone.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.StartPhoneVerificationMutation_ResponseAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.StartPhoneVerificationMutationSelections

class StartPhoneVerificationMutation : Mutation<StartPhoneVerificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = StartPhoneVerificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
    .selections(StartPhoneVerificationMutationSelections.__root)
    .build()

  data class Data(
    val startPhoneVerification: StartPhoneVerification,
  ) : Mutation.Data

  data class StartPhoneVerification(
    val __typename: String,
    val successResponse: SuccessResponse,
  )

  // No variables, so every instance of this operation is equal.
  override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  /**
   * Uses the class's hash so that all equal instances share one hash code, keeping hashCode
   * consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "bc44ec376e66d7635ef102300135aeb768c502e6d835b07eb4412ee28c2eef1d"

    val OPERATION_DOCUMENT: String
      get() = "mutation StartPhoneVerification { startPhoneVerification { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    const val OPERATION_NAME: String = "StartPhoneVerification"
  }
}
