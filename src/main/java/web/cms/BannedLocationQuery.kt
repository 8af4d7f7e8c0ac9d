/*
 * Wraps the BannedLocation query, which takes no parameters, for the Apollo runtime. It pairs the
 * document and id constants with the response adapter that builds Data and with the selections
 * used by rootField().
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.BannedLocationQuery_ResponseAdapter
import web.cms.selections.BannedLocationQuerySelections

/**
 * Asks whether the player's location is blocked.
 */
class BannedLocationQuery : Query<BannedLocationQuery.Data> {
  /**
   * The query carries no state, so all instances are equal; hashCode returns the class hash to
   * match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query has no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BannedLocationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = BannedLocationQuerySelections.__root)
  .build()

  data class Data(
    val bannedLocation: BannedLocation,
  ) : Query.Data

  /**
   * locationBlocked is a plain Boolean with no null case, matching the single field the document
   * selects.
   */
  data class BannedLocation(
    val locationBlocked: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "8e784d4fb9cba1a72e1dfdd4acafff349b8410a8863042f50cc71a484403f8aa"

    val OPERATION_DOCUMENT: String
      get() = "query BannedLocation { bannedLocation { locationBlocked } }"

    const val OPERATION_NAME: String = "BannedLocation"
  }
}
