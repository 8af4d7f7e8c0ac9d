/*
 * Describes a GraphQL query for Apollo Kotlin that fetches a list of categorizer items filtered by
 * date range, match and market statuses, event types, sports and providers. The variables adapter
 * writes the filters into the request, and the response adapter reads the reply into Data. Each
 * Categorizer entry carries a Tournament fragment and one level of children, each with its own
 * Tournament fragment. The companion holds the identifier, name and document text that id(),
 * name() and document() return.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import web.betting.adapter.CategorizerQuery_ResponseAdapter
import web.betting.adapter.CategorizerQuery_VariablesAdapter
import web.betting.fragment.Tournament
import web.betting.selections.CategorizerQuerySelections
import web.betting.type.CategorizerExpand
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

/**
 * Every filter defaults to Optional.Absent, so an unset filter is left out of the variables JSON,
 * while Optional.Present(null) sends an explicit null.
 */
data class CategorizerQuery(
  val dateFrom: Optional<String?> = Optional.Absent,
  val dateTo: Optional<String?> = Optional.Absent,
  val matchStatuses: Optional<List<SportEventStatus>?> = Optional.Absent,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val sportEventTypes: Optional<List<SportEventType>?> = Optional.Absent,
  val sportIds: Optional<List<String>?> = Optional.Absent,
  val providerIds: Optional<List<Int>?> = Optional.Absent,
  val expand: Optional<CategorizerExpand?> = Optional.Absent,
) : Query<CategorizerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    CategorizerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CategorizerQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the response's data field, typed as the schema's root Query
   * type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  ).selections(CategorizerQuerySelections.__root).build()

  data class Data(
    val categorizer: List<Categorizer>,
  ) : Query.Data

  /**
   * Children do not have their own children, so the tree is two levels deep at most.
   */
  data class Categorizer(
    val __typename: String,
    val children: List<Child>,
    val tournament: Tournament,
  )

  data class Child(
    val __typename: String,
    val tournament: Tournament,
  )

  companion object {
    const val OPERATION_ID: String =
        "1d77293872ac54b2e21f1172620847b8c8ae40fed5bd9385b6e254fc1e07c65e"

    const val OPERATION_NAME: String = "Categorizer"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template; for example ${'$'}dateFrom becomes $dateFrom. The Meta and Tournament fragments
     * are appended after the query because the selections spread them.
     */
    val OPERATION_DOCUMENT: String
        get() = "query Categorizer(${'$'}dateFrom: String, ${'$'}dateTo: String, ${'$'}matchStatuses: [SportEventStatus!], ${'$'}marketStatuses: [MarketStatus!], ${'$'}sportEventTypes: [SportEventType!], ${'$'}sportIds: [String!], ${'$'}providerIds: [Int!], ${'$'}expand: CategorizerExpand) { categorizer(dateFrom: ${'$'}dateFrom, dateTo: ${'$'}dateTo, matchStatuses: ${'$'}matchStatuses, marketStatuses: ${'$'}marketStatuses, sportEventTypes: ${'$'}sportEventTypes, sportIds: ${'$'}sportIds, providerIds: ${'$'}providerIds, expand: ${'$'}expand) { __typename ...Tournament children { __typename ...Tournament } } }  fragment Meta on Pair { name value }  fragment Tournament on CategorizerItem { field value count name meta { __typename ...Meta } }"
  }
}
