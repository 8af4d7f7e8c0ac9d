/*
 * Requests a payout. The constructor values become six GraphQL variables, which the document
 * assembles into one inline req object for createPayouts. Five are required and req is optional,
 * and the variables adapter writes them. adapter() decodes the reply into nested CreatePayouts,
 * OnMultipleLink, Transaction and Id objects.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.CreatePayoutMutation_ResponseAdapter
import web.auth.adapter.CreatePayoutMutation_VariablesAdapter
import web.auth.selections.CreatePayoutMutationSelections
import web.auth.type.PaymentLinkType
import web.auth.type.PaymentRequisitesFields

/**
 * amount travels as a String while balanceID is an Int. req defaults to Optional.Absent, Apollo's
 * marker for an unset variable, which is distinct from Optional.Present(null), an explicit null.
 */
data class CreatePayoutMutation(
  val amount: String,
  val currency: String,
  val paySystem: String,
  val systemName: String,
  val balanceID: Int,
  val req: Optional<PaymentRequisitesFields?> = Optional.Absent,
) : Mutation<CreatePayoutMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePayoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreatePayoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(CreatePayoutMutationSelections.__root)
  .build()

  data class Data(
    val createPayouts: CreatePayouts,
  ) : Mutation.Data

  /**
   * __typename names the concrete result type. onMultipleLink is filled only when that type is
   * MultipleLink, matching the inline fragment in the document, and is null for any other type.
   */
  data class CreatePayouts(
    val __typename: String,
    val type: PaymentLinkType,
    val url: String,
    val onMultipleLink: OnMultipleLink?,
  )

  data class OnMultipleLink(
    val transactions: List<Transaction>,
  )

  /**
   * id may be null, and inside Id only type may be null.
   */
  data class Transaction(
    val id: Id?,
  )

  data class Id(
    val type: String?,
    val kind: String,
    val local: String,
    val brand: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "50b752dac13016f6b3f4f9f0318915418989e1646cffbc44ddb73f009ef87828"

    const val OPERATION_NAME: String = "createPayout"

    /**
     * Inside the document the variables fill the fields of an inline req object, and $req becomes
     * its requisites field.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createPayout(${'$'}amount: String!, ${'$'}currency: String!, ${'$'}paySystem: String!, ${'$'}systemName: String!, ${'$'}balanceID: Int!, ${'$'}req: PaymentRequisitesFields) { createPayouts(req: { amount: ${'$'}amount, currency: ${'$'}currency, paySystem: ${'$'}paySystem, systemName: ${'$'}systemName, balanceID: ${'$'}balanceID, requisites: ${'$'}req }) { __typename type url ... on MultipleLink { transactions { id { type kind local brand } } } } }"
  }
}
