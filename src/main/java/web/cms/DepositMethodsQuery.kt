/*
 * Describes a GraphQL query with no variables that fetches the available deposit methods, each
 * with its display fields, button values and minimum and maximum amount settings. The nested data
 * classes mirror the selection set level by level: Data, then DepositMethods, then a list of
 * DepositMethod, then Settings with MinAmount and MaxAmount. The response adapter returned by
 * adapter() fills them in, and rootField anchors the selections at the schema's Query type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.DepositMethodsQuery_ResponseAdapter
import web.cms.selections.DepositMethodsQuerySelections

class DepositMethodsQuery : Query<DepositMethodsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(DepositMethodsQuerySelections.__root).build()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DepositMethodsQuery_ResponseAdapter.Data.obj()

  /**
   * The class holds no state, so any two instances are equal; comparing runtime classes stands in
   * for field comparison, and hashCode follows the same rule to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val depositMethods: DepositMethods,
  ) : Query.Data

  /**
   * Wrapper whose only field has the same name as the enclosing field, matching depositMethods
   * nested twice in the document.
   */
  data class DepositMethods(
    val depositMethods: List<DepositMethod>,
  )

  data class DepositMethod(
    val id: String,
    val name: String,
    val depositButtons: List<String>,
    val imageId: String,
    val systemName: String,
    val title: String,
    val type: String,
    val settings: Settings,
  )

  data class Settings(
    val minAmount: MinAmount,
    val maxAmount: MaxAmount,
  )

  /**
   * Amounts arrive as strings paired with a currency code; MinAmount and MaxAmount share a shape
   * but stay separate types, one per selection path.
   */
  data class MinAmount(
    val value: String,
    val currencyCode: String,
  )

  data class MaxAmount(
    val value: String,
    val currencyCode: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "20c6bbd35f313fc239e0c32c388c3e78c8a96df46453cb437a6f8e12eaeb3c33"

    /**
     * The getter rebuilds this text on each read; it must match the selections the adapters parse.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query depositMethods { depositMethods { depositMethods { id name depositButtons imageId systemName title type settings { minAmount { value currencyCode } maxAmount { value currencyCode } } } } }"

    const val OPERATION_NAME: String = "depositMethods"
  }
}
