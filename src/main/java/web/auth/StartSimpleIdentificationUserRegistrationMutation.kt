/*
 * Models one GraphQL mutation that sends a StartSimpleIdentificationInput as the required userData
 * variable and reads back the Boolean returned by startSimpleIdentification. Apollo's runtime
 * writes the variable through serializeVariables, sends the document or its id, and parses the
 * reply with adapter() into Data. rootField() supplies the selection tree for cache reads and
 * writes.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.StartSimpleIdentificationUserRegistrationMutation_ResponseAdapter
import web.auth.adapter.StartSimpleIdentificationUserRegistrationMutation_VariablesAdapter
import web.auth.selections.StartSimpleIdentificationUserRegistrationMutationSelections
import web.auth.type.StartSimpleIdentificationInput

@Suppress("unused")
data class StartSimpleIdentificationUserRegistrationMutation(
  val userData: StartSimpleIdentificationInput,
) : Mutation<StartSimpleIdentificationUserRegistrationMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the generated variables adapter, which writes userData as JSON;
   * userData cannot be null, matching the StartSimpleIdentificationInput! type in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      StartSimpleIdentificationUserRegistrationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = StartSimpleIdentificationUserRegistrationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", web.auth.type.Mutation.type)
    .selections(StartSimpleIdentificationUserRegistrationMutationSelections.__root)
    .build()

  /**
   * Named after the mutation field startSimpleIdentification, not after the operation, and
   * non-null, so a parsed reply always holds true or false.
   */
  data class Data(
    val startSimpleIdentification: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "6d1c2afc72df2fe23975621fff2922cc53ac8fec20f9e68b03cb01ccc1b586cd"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation startSimpleIdentificationUserRegistration($userData: StartSimpleIdentificationInput!) {
     *   startSimpleIdentification(input: $userData)
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation startSimpleIdentificationUserRegistration(\$userData: StartSimpleIdentificationInput!) { startSimpleIdentification(input: \$userData) }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT; it differs from the selected field
     * name, which is the one Data uses.
     */
    const val OPERATION_NAME: String = "startSimpleIdentificationUserRegistration"
  }
}
