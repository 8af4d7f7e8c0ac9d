/*
 * Describes a GraphQL mutation that sends a StartEsiaIdentificationInput and reads back a redirect
 * URL. The variables adapter writes the constructor's redirectUrlInput, and the response adapter
 * fills Data with a nested StartEsiaIdentification object holding redirectURL. Unlike the sign-in
 * operations, the result is an object rather than a scalar, so it needs its own class.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.StartEsiaIdentificationUserRegistrationMutation_ResponseAdapter
import web.auth.adapter.StartEsiaIdentificationUserRegistrationMutation_VariablesAdapter
import web.auth.selections.StartEsiaIdentificationUserRegistrationMutationSelections
import web.auth.type.StartEsiaIdentificationInput

/**
 * Start esia identification
 */
data class StartEsiaIdentificationUserRegistrationMutation(
  val redirectUrlInput: StartEsiaIdentificationInput
) : Mutation<StartEsiaIdentificationUserRegistrationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    StartEsiaIdentificationUserRegistrationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      StartEsiaIdentificationUserRegistrationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
  )
    .selections(StartEsiaIdentificationUserRegistrationMutationSelections.__root)
    .build()

  data class Data(
    val startEsiaIdentification: StartEsiaIdentification
  ) : Mutation.Data

  /**
   * Holds the one field selected inside startEsiaIdentification; the document's selection and this
   * class must list the same fields.
   */
  data class StartEsiaIdentification(
    val redirectURL: String
  )

  companion object {
    const val OPERATION_ID: String =
        "7a039f35b48eb44506b958a313b20388e825e8bb675dda1bb006cab9ab964ad2"

    /**
     * The operation name startEsiaIdentificationUserRegistration differs from the field it calls,
     * and the variable $redirectUrlInput is passed as that field's input argument.
     */
    val OPERATION_DOCUMENT: String =
        "mutation startEsiaIdentificationUserRegistration(${'$'}redirectUrlInput: StartEsiaIdentificationInput!) { startEsiaIdentification(input: ${'$'}redirectUrlInput) { redirectURL } }"

    const val OPERATION_NAME: String = "startEsiaIdentificationUserRegistration"
  }
}
