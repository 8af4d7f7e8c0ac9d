/*
 * Sends the ConfirmRecoveryPassword GraphQL mutation through Apollo: the token property is written
 * as the $token variable, and the reply is read into Data, whose confirmRecoveryPassword object
 * returns a token, a paseto string and a message.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.ConfirmRecoveryPasswordMutation_ResponseAdapter
import web.cms.adapter.ConfirmRecoveryPasswordMutation_VariablesAdapter
import web.cms.selections.ConfirmRecoveryPasswordMutationSelections

data class ConfirmRecoveryPasswordMutation(
  val token: String,
) : Mutation<ConfirmRecoveryPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Emits the single token property as $token, which the document declares as String!, so it must
   * always be present.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ConfirmRecoveryPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ConfirmRecoveryPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the client the selection tree under data on the schema's Mutation type, taken from the
   * generated selections object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data", 
        type = web.cms.type.Mutation.type
      ).selections(ConfirmRecoveryPasswordMutationSelections.__root).build()

  data class Data(
    val confirmRecoveryPassword: ConfirmRecoveryPassword,
  ) : Mutation.Data

  /**
   * Mirrors the document's selection of token, paseto and message, each held here as a non-null
   * String.
   */
  data class ConfirmRecoveryPassword(
    val token: String,
    val paseto: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b7f66910caa8c7f6ad0cbd5b6777f3ea0bfd0a8f509d1aeeec9f5f4a831c212"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation ConfirmRecoveryPassword(${'$'}token: String!) { confirmRecoveryPassword(token: ${'$'}token) { token paseto message } }"

    const val OPERATION_NAME: String = "ConfirmRecoveryPassword"
  }
}
