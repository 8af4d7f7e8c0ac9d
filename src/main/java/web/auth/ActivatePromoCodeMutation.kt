/*
 * Wraps a mutation that sends one required promoCode string and receives a Boolean from
 * activatePromoCode. serializeVariables() writes the code through the variables adapter and
 * adapter() reads the reply into Data. document(), id() and name() hand the client the companion
 * constants, so the request text and identifiers live in one place.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ActivatePromoCodeMutation_ResponseAdapter
import web.auth.adapter.ActivatePromoCodeMutation_VariablesAdapter
import web.auth.selections.ActivatePromoCodeMutationSelections

/**
 * promoCode is non-nullable, matching the String! variable in the document, so a missing code
 * cannot be built into a request.
 */
data class ActivatePromoCodeMutation(
  val promoCode: String
) : Mutation<ActivatePromoCodeMutation.Data> {
  /**
   * Holds only the Boolean field selected in the document; no other part of the reply is parsed
   * into it.
   */
  data class Data(
    val activatePromoCode: Boolean
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ActivatePromoCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ActivatePromoCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
    ).selections(ActivatePromoCodeMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    /**
     * Opaque identifier that id() returns for this operation.
     */
    const val OPERATION_ID: String =
        "8a0c5b39e69fd91c614e8d42bed43f7af811e91e81f8efc6d83ca3cc0ff339f1"

    const val OPERATION_NAME: String = "activatePromoCode"

    val OPERATION_DOCUMENT: String
      get() = "mutation activatePromoCode(${'$'}promoCode: String!) { activatePromoCode(promoCode: ${'$'}promoCode) }"
  }
}
