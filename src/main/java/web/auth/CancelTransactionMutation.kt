/*
 * Describes a GraphQL mutation that cancels a transaction and reads back the cancelled record's id
 * as a kind string and a brand number. The client writes transactionId through the variables
 * adapter and sends the document or its ID. It then parses the reply through the response adapter
 * into the nested Data, CancelTransaction and Id classes, following the root field's selections.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.CancelTransactionMutation_ResponseAdapter
import web.auth.adapter.CancelTransactionMutation_VariablesAdapter
import web.auth.selections.CancelTransactionMutationSelections

data class CancelTransactionMutation(
  val transactionId: String
) : Mutation<CancelTransactionMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CancelTransactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CancelTransactionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
      )
      .selections(CancelTransactionMutationSelections.__root)
      .build()

  data class Data(
    val cancelTransaction: CancelTransaction
  ) : Mutation.Data

  /**
   * id is nullable, so a reply without an id still yields a CancelTransaction, and callers must
   * check it before reading kind or brand.
   */
  data class CancelTransaction(
    val id: Id?
  )

  data class Id(
    val kind: String,
    val brand: Int
  )

  companion object {
    const val OPERATION_ID: String = "a94f7034fe6c4f5e46be174ed20969559a5a42f36b3a87601a9a22062b9ed8c1"

    /**
     * The Kotlin property and GraphQL variable are spelled transactionId, but the server argument
     * is transactionID, so renaming either side changes the request.
     */
    val OPERATION_DOCUMENT: String = "mutation CancelTransaction(\$transactionId: String!) { cancelTransaction(transactionID: \$transactionId) { id { kind brand } } }"

    const val OPERATION_NAME: String = "CancelTransaction"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
