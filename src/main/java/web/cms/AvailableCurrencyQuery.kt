/*
 * Defines a GraphQL query that takes no variables and lists the available currencies with their
 * code, title, numeric id, ISO code and symbol. Apollo sends the fixed text from document(), and
 * serializeVariables() writes nothing. The reply is decoded through adapter() into Data's list of
 * AvailableCurrency entries.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.AvailableCurrencyQuery_ResponseAdapter
import web.cms.selections.AvailableCurrencyQuerySelections

class AvailableCurrencyQuery : Query<AvailableCurrencyQuery.Data> {
  /**
   * The class has no properties, so equality depends only on the runtime class: any two
   * AvailableCurrencyQuery instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals, so every instance has the same hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = AvailableCurrencyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(AvailableCurrencyQuerySelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing needs to be written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {}

  data class Data(
    val availableCurrency: List<AvailableCurrency>,
  ) : Query.Data

  /**
   * Every field is non-null, so the server must send all five for each currency; `id` is decoded
   * as an Int.
   */
  data class AvailableCurrency(
    val code: String,
    val title: String,
    val id: Int,
    val isoCode: String,
    val symbol: String,
  )

  companion object {
    const val OPERATION_ID: String = "32326bd2e81666e4a31c5e4f8a3cd2b8fb560efb5ba931ac6a74d419825e2695"

    const val OPERATION_NAME: String = "AvailableCurrency"

    val OPERATION_DOCUMENT: String
      get() = "query AvailableCurrency { availableCurrency { code title id isoCode symbol } }"
  }
}
