/*
 * Defines a GraphQL mutation that sends an optional PaymentNewTransactionFields input and gets
 * back an object with a url and a PaymentLinkType. serializeVariables writes req only as its
 * Optional state allows. adapter() parses the nested reply into Data holding a CreateDeposit.
 * Unlike the Boolean mutations, the selection here has sub-fields, so rootField() carries a nested
 * tree.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.CreateDepositMutation_ResponseAdapter
import web.auth.adapter.CreateDepositMutation_VariablesAdapter
import web.auth.selections.CreateDepositMutationSelections
import web.auth.type.PaymentLinkType
import web.auth.type.PaymentNewTransactionFields

/**
 * Defaults to Optional.Absent, which Apollo leaves out of the variables JSON.
 * Optional.Present(null) instead sends an explicit null. The GraphQL variable is declared
 * nullable, so either form is accepted by the document.
 */
public data class CreateDepositMutation(
  public val req: Optional<PaymentNewTransactionFields> = Optional.Absent,
) : Mutation<CreateDepositMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateDepositMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = web.auth.type.Mutation.type
    )
      .selections(CreateDepositMutationSelections.__root)
      .build()

  public data class Data(
    public val createDeposit: CreateDeposit,
  ) : Mutation.Data

  /**
   * Holds the two sub-fields selected under createDeposit, url and type, both non-null.
   */
  public data class CreateDeposit(
    public val url: String,
    public val type: PaymentLinkType,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8e33464b0fcee1c3709779a0e92db67de035149ebc578df464bd42df5fb96995"

    /**
     * The operation name here starts with a capital C, while the root field it calls is
     * createDeposit.
     */
    public const val OPERATION_NAME: String = "CreateDeposit"

    /**
     * The document requests url and type, the two fields that CreateDeposit holds.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateDeposit(${'$'}req: PaymentNewTransactionFields) { createDeposit(req: ${'$'}req) { url type } }"
  }
}
