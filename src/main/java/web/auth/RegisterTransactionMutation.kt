/*
 * Defines a GraphQL mutation that registers a transaction by its ID and returns the registered
 * entity's composite id. Because this is a data class, two instances are equal only when
 * transactionID matches. serializeVariables hands the instance to its variables adapter, and
 * adapter() decodes the reply into Data.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.RegisterTransactionMutation_ResponseAdapter
import web.auth.adapter.RegisterTransactionMutation_VariablesAdapter
import web.auth.selections.RegisterTransactionMutationSelections

data class RegisterTransactionMutation(
  val transactionID: String,
) : Mutation<RegisterTransactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes only name/value pairs, so the writer must already be inside the variables
    // JSON object.
    RegisterTransactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterTransactionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(RegisterTransactionMutationSelections.__root)
  .build()

  data class Data(
    val registerTransaction: RegisterTransaction,
  ) : Mutation.Data

  /**
   * id is nullable, so a registration may return no identifier; inside Id, only type may be null.
   */
  data class RegisterTransaction(
    val id: Id?,
  )

  data class Id(
    val kind: String,
    val type: String?,
    val local: String,
    val brand: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "8f73ac7b165a19a9296262955646b9923ec2a7703806019eb2c3421e50eb0b5a"

    const val OPERATION_NAME: String = "registerTransaction"

    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation registerTransaction(${'$'}transactionID: String!) { registerTransaction(transactionID: ${'$'}transactionID) { id { kind type local brand } } }"
  }
}
