/*
 * Defines a GraphQL mutation that sends only a phone number and returns one Boolean. It uses the
 * same path as its sibling mutations. serializeVariables writes phone through the variables
 * adapter, and the operation is sent by OPERATION_DOCUMENT or OPERATION_ID. adapter() then reads
 * the response's data object into Data.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.Cps2StartVerificationMutation_ResponseAdapter
import web.auth.adapter.Cps2StartVerificationMutation_VariablesAdapter
import web.auth.selections.Cps2StartVerificationMutationSelections

public data class Cps2StartVerificationMutation(
  public val phone: String,
) : Mutation<Cps2StartVerificationMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Cps2StartVerificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the response adapter so it reads a whole JSON object, here the response's data
   * object, into Data.
   */
  override fun adapter(): Adapter<Data> = Cps2StartVerificationMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and types it as the schema Mutation, with the selections taken from the
   * generated selections object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
    )
      .selections(Cps2StartVerificationMutationSelections.__root)
      .build()

  /**
   * The property name matches the selected field, and the response adapter reads that field into
   * it.
   */
  public data class Data(
    public val cps2StartVerification: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "8cc131b39b2cab35e532da52e2456f7de189f15232082d244f0e0963ceafa8c7"

    public const val OPERATION_NAME: String = "cps2StartVerification"

    /**
     * ${'$'} keeps the GraphQL variable marker out of Kotlin string interpolation. The argument
     * and variable are both named phone here.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation cps2StartVerification(${'$'}phone: String!) { cps2StartVerification(phone: ${'$'}phone) }"
  }
}
