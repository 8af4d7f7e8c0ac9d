/*
 * Builds a GraphQL query for the ids of favourite sport events, optionally narrowed by event
 * statuses and event types. The library calls id, document and name to identify the operation,
 * serializeVariables to put the filters into the request, and adapter to turn the JSON response
 * into Data. Both filters default to Optional.Absent, and the variables adapter then leaves them
 * out of the request entirely.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetFavoriteSportEventsIdsQuery_ResponseAdapter
import web.betting.adapter.GetFavoriteSportEventsIdsQuery_VariablesAdapter
import web.betting.selections.GetFavoriteSportEventsIdsQuerySelections
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

data class GetFavoriteSportEventsIdsQuery(
  val matchStatuses: Optional<List<SportEventStatus>?> = Optional.Absent,
  val matchType: Optional<List<SportEventType>?> = Optional.Absent,
) : Query<GetFavoriteSportEventsIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes only filters that are Optional.Present. An absent filter produces no key, while
    // Present(null) sends an explicit JSON null. The caller must already have opened the variables
    // object, because only name/value pairs are written here.
    GetFavoriteSportEventsIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetFavoriteSportEventsIdsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = GetFavoriteSportEventsIdsQuerySelections.__root)
    .build()

  data class Data(
    val favoriteSportEventsIds: List<String>?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "8e1fea7624a9654142108ecf2b1d68393688c8737c126f3ff2fd9580cb1dd091"

    /**
     * ${'$'} produces a literal dollar sign for each GraphQL variable. The matchType variable is
     * bound to the sportEventTypes argument, so the Kotlin name and the server argument name
     * differ.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFavoriteSportEventsIds(${'$'}matchStatuses: [SportEventStatus!], ${'$'}matchType: [SportEventType!]) { favoriteSportEventsIds(matchStatuses: ${'$'}matchStatuses, sportEventTypes: ${'$'}matchType) }"

    const val OPERATION_NAME: String = "GetFavoriteSportEventsIds"
  }
}
