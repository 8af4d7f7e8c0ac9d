/*
 * Defines a GraphQL mutation that sends a transaction ID, an SMS code and an optional currency,
 * then reads the reply into the nested data classes below. The Apollo runtime takes the query text
 * from document(), writes the variables through serializeVariables, and parses the response
 * through the adapter from adapter(). rootField describes the same selections for the cache.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.ConfirmTransactionMutation_ResponseAdapter
import web.auth.adapter.ConfirmTransactionMutation_VariablesAdapter
import web.auth.selections.ConfirmTransactionMutationSelections

/**
 * The currency default, Optional.Absent, is a different state from Optional.Present(null), so a
 * caller can leave the variable out or set it to null.
 */
data class ConfirmTransactionMutation(
  val currency: Optional<String?> = Optional.Absent,
  val transactionID: String,
  val smsCode: Int,
) : Mutation<ConfirmTransactionMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConfirmTransactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      ConfirmTransactionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", web.auth.type.Mutation.type)
          .selections(ConfirmTransactionMutationSelections.__root)
          .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val confirmTransaction: ConfirmTransaction,
  ) : Mutation.Data

  /**
   * The response object itself is never null, but any of these four parts may be null.
   */
  data class ConfirmTransaction(
    val id: Id?,
    val method: Method?,
    val amount: Amount?,
    val balance: Balance?,
  )

  data class Id(
    val kind: String,
    val brand: Int,
  )

  data class Method(
    val name: String,
    val id: Id1?,
  )

  data class Id1(
    val type: String,
  )

  data class Amount(
    val currecncy: Currecncy,
  )

  data class Currecncy(
    val source: String,
    val target: String,
  )

  data class Balance(
    val id: String,
    val type: String,
    val player: Player,
  )

  data class Player(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "08fe27dec6b11223d90d5cf7fbd6cefd92cda645cf6ac1f774fc249bad19704c"

    const val OPERATION_NAME: String = "ConfirmTransaction"

    /**
     * The ${'$'} pieces emit literal dollar signs rather than Kotlin templates. In the query text,
     * currency is nullable, while transactionID and smsCode are required (marked with !).
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ConfirmTransaction(${'$'}currency: String, ${'$'}transactionID: String!, ${'$'}smsCode: Int!) { confirmTransaction(currency: ${'$'}currency, transactionID: ${'$'}transactionID, smsCode: ${'$'}smsCode) { id { kind brand } method { name id { type } } amount { currecncy { source target } } balance { id type player { id } } } }"
  }
}
