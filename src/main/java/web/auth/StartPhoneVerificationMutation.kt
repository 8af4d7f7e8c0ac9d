/*
 * Models one GraphQL mutation that sends a StartPhoneSMSVerificationInput as the required
 * inputData variable and reads back the Boolean returned by startPhoneSMSVerification. Apollo's
 * runtime writes the variable through serializeVariables, sends the document or its id, and parses
 * the reply with adapter() into Data. rootField() supplies the selection tree used when the result
 * is read from or written to the cache.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.StartPhoneVerificationMutation_ResponseAdapter
import web.auth.adapter.StartPhoneVerificationMutation_VariablesAdapter
import web.auth.selections.StartPhoneVerificationMutationSelections
import web.auth.type.StartPhoneSMSVerificationInput

@Suppress("unused")
data class StartPhoneVerificationMutation(
  val inputData: StartPhoneSMSVerificationInput,
) : Mutation<StartPhoneVerificationMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the generated variables adapter, which writes inputData as JSON;
   * inputData cannot be null, matching the StartPhoneSMSVerificationInput! type the document
   * declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      StartPhoneVerificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = StartPhoneVerificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", web.auth.type.Mutation.type)
    .selections(StartPhoneVerificationMutationSelections.__root)
    .build()

  /**
   * Mirrors the document's single selected field as a non-null Boolean, so a parsed reply always
   * carries true or false here.
   */
  data class Data(
    val startPhoneSMSVerification: Boolean,
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(); Apollo can send this in place of the full document when persisted queries
     * are in use.
     */
    const val OPERATION_ID: String = "2ecb5c9272038ca9a502d6f6f01260e14ab02930cc0f668cac33cea1aef24576"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation startPhoneVerification($inputData: StartPhoneSMSVerificationInput!) {
     *   startPhoneSMSVerification(input: $inputData)
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation startPhoneVerification(\$inputData: StartPhoneSMSVerificationInput!) { startPhoneSMSVerification(input: \$inputData) }"

    const val OPERATION_NAME: String = "startPhoneVerification"
  }
}
