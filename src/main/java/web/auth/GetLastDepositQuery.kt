/*
 * Asks for the player's most recent deposit and reads back whether it was the first one, plus its
 * type. The filter value is written into the document, so there are no variables and
 * serializeVariables writes nothing. Equality is by class alone.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetLastDepositQuery_ResponseAdapter
import web.auth.selections.GetLastDepositQuerySelections

class GetLastDepositQuery : Query<GetLastDepositQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetLastDepositQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetLastDepositQuerySelections.__root)
  .build()

  data class Data(
    val getDepositTxWithFilter: GetDepositTxWithFilter,
  ) : Query.Data

  /**
   * isFirst and type are both non-null in the reply.
   */
  data class GetDepositTxWithFilter(
    val isFirst: Boolean,
    val type: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "60874115f39fdb907ad5eb2408c12ca728905510c6cab07e0eafd6c13e106328"

    const val OPERATION_NAME: String = "getLastDeposit"

    /**
     * The filter argument is the literal "last", escaped inside the Kotlin string. Asking for
     * another filter means editing this text, since no variable carries it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getLastDeposit { getDepositTxWithFilter(filter: \"last\") { isFirst type } }"
  }
}
