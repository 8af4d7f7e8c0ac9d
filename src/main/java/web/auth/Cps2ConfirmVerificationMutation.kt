/*
 * Defines a GraphQL mutation that takes a phone number and a code and returns one Boolean. Apollo
 * calls serializeVariables to write both inputs, sends the operation by document() or id(), and
 * parses the reply with adapter() into Data. rootField() gives the same selection as a compiled
 * tree. In the document text the Kotlin property code is passed to the server argument
 * confirmationCode, so renaming either side means editing that string too.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.Cps2ConfirmVerificationMutation_ResponseAdapter
import web.auth.adapter.Cps2ConfirmVerificationMutation_VariablesAdapter
import web.auth.selections.Cps2ConfirmVerificationMutationSelections

public data class Cps2ConfirmVerificationMutation(
  public val phone: String,
  public val code: String,
) : Mutation<Cps2ConfirmVerificationMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Hands this instance to the generated variables adapter, which writes phone and code under the
   * variable names declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Cps2ConfirmVerificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = Cps2ConfirmVerificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
    )
      .selections(Cps2ConfirmVerificationMutationSelections.__root)
      .build()

  /**
   * Mirrors the single selected field, declared as a non-null Boolean.
   */
  public data class Data(
    public val cps2ConfirmVerification: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "ba45fac5bd29838cb63258679df523b45611faecdeac5a34fe26536642e963ec"

    public const val OPERATION_NAME: String = "cps2ConfirmVerification"

    /**
     * Built by a getter on each access. ${'$'} produces a literal dollar sign, because a bare $
     * would start a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation cps2ConfirmVerification(${'$'}phone: String!, ${'$'}code: String!) { cps2ConfirmVerification(phone: ${'$'}phone, confirmationCode: ${'$'}code) }"
  }
}
