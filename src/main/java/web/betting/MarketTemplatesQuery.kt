/*
 * Builds a GraphQL query without variables that lists every market template as an integer id
 * paired with a template string. The object carries no state, so serializeVariables writes nothing
 * and equality and hashing depend only on the class. The response flows through adapter into
 * Data.marketTemplates, and rootField exposes the selection rooted at "data".
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.MarketTemplatesQuery_ResponseAdapter
import web.betting.selections.MarketTemplatesQuerySelections

class MarketTemplatesQuery() : Query<MarketTemplatesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MarketTemplatesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = MarketTemplatesQuerySelections.__root)
    .build()

  /**
   * Nothing to write here, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Every instance describes the same request, so any two compare equal and share the class-based
   * hash below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val marketTemplates: List<MarketTemplate>,
  ) : Query.Data

  /**
   * template is the string the server returned for the id. This class neither parses nor checks
   * it.
   */
  data class MarketTemplate(
    val id: Int,
    val template: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b1e7287b090be2b940142f51f34b0dc011d27e12287dd7cb2c89c8a70ab98a6"

    val OPERATION_DOCUMENT: String =
        "query MarketTemplates { marketTemplates { id template } }"

    const val OPERATION_NAME: String = "MarketTemplates"
  }
}
