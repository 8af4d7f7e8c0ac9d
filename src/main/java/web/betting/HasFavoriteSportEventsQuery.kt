/*
 * Builds a GraphQL query without variables that reads the single Boolean field
 * hasFavoriteSportEvents. Because the class has no state, serializeVariables writes nothing, and
 * equals and hashCode depend only on the class. adapter parses the response into Data, and
 * rootField exposes the selection tree rooted at "data".
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.HasFavoriteSportEventsQuery_ResponseAdapter
import web.betting.selections.HasFavoriteSportEventsQuerySelections

class HasFavoriteSportEventsQuery() : Query<HasFavoriteSportEventsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = HasFavoriteSportEventsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = HasFavoriteSportEventsQuerySelections.__root)
    .build()

  /**
   * Left empty because the operation declares no variables, so this call adds no name/value pairs
   * to the writer.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Comparing classes instead of references makes any two instances equal. This agrees with
   * hashCode below, which also uses only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val hasFavoriteSportEvents: Boolean,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "0e96d193db15e6c1b2a007526de73c359209bd25d164532215bf53054624606b"

    /**
     * Held as a plain stored value, because the text contains no variables and so no escaped
     * dollar signs.
     */
    val OPERATION_DOCUMENT: String =
        "query HasFavoriteSportEvents { hasFavoriteSportEvents }"

    const val OPERATION_NAME: String = "HasFavoriteSportEvents"
  }
}
