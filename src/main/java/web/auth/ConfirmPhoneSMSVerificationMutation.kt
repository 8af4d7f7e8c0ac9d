/*
 * Describes a GraphQL mutation that submits a ConfirmPhoneSMSVerificationInput and reads back
 * whether the confirmation succeeded as Data.confirmPhoneSMSVerification. serializeVariables
 * writes the input, adapter() parses the Boolean result, and rootField() anchors the selections on
 * the Mutation root type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import web.auth.adapter.ConfirmPhoneSMSVerificationMutation_ResponseAdapter
import web.auth.adapter.ConfirmPhoneSMSVerificationMutation_VariablesAdapter
import web.auth.selections.ConfirmPhoneSMSVerificationMutationSelections
import web.auth.type.ConfirmPhoneSMSVerificationInput

data class ConfirmPhoneSMSVerificationMutation(
  val `data`: ConfirmPhoneSMSVerificationInput
) : Mutation<ConfirmPhoneSMSVerificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ConfirmPhoneSMSVerificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ConfirmPhoneSMSVerificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = web.auth.type.Mutation.type
      )
      .selections(ConfirmPhoneSMSVerificationMutationSelections.__root)
      .build()

  /**
   * Only one Boolean field is selected, so this is the whole parsed result.
   */
  data class Data(
    val confirmPhoneSMSVerification: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "eae37b476ed6b2ead3a332f05696197b2bdad9297e54865a4b9db2fd324fe667"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation confirmPhoneSMSVerification(${'$'}data: ConfirmPhoneSMSVerificationInput!) { confirmPhoneSMSVerification(input: ${'$'}data) }"

    const val OPERATION_NAME: String = "confirmPhoneSMSVerification"
  }
}
