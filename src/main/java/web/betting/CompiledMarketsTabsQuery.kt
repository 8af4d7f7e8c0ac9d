/*
 * Describes one GraphQL query that fetches the market tabs of a sport event, optionally filtered
 * by market status, and the typed result it decodes into. An instance carries the variables:
 * serializeVariables hands them to the variables adapter, adapter() returns the parser that builds
 * Data, and rootField() exposes the same selection tree in compiled form. Data nests
 * CompiledMarketsTabs, whose tabs each keep their __typename next to the MarketTab fragment.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.CompiledMarketsTabsQuery_ResponseAdapter
import web.betting.adapter.CompiledMarketsTabsQuery_VariablesAdapter
import web.betting.fragment.MarketTab
import web.betting.selections.CompiledMarketsTabsQuerySelections
import web.betting.type.MarketStatus

data class CompiledMarketsTabsQuery(
  val sportEventId: String,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent
) : Query<CompiledMarketsTabsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompiledMarketsTabsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CompiledMarketsTabsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.betting.type.Query.type
  )
  .selections(CompiledMarketsTabsQuerySelections.__root)
  .build()
  data class Data(
    val compiledMarketsTabs: CompiledMarketsTabs
  ) : Query.Data

  data class CompiledMarketsTabs(
    val tabs: List<Tab>
  )

  /**
   * Tab with its concrete __typename and the MarketTab fragment fields
   */
  data class Tab(
    val __typename: String,
    val marketTab: MarketTab
  )

  companion object {
    const val OPERATION_ID: String =
        "943277ab81f43b7b8a3fa7480ec92cab43bc1c394a91154f9736b2b1165e5eb2"

    /**
     * The getter returns the same literal on every access. The variable $sportEventId is bound to
     * the argument sportEventID, so a rename must keep the document and the variables adapter in
     * step. The MarketTab fragment definition follows the operation so that the spread resolves.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query compiledMarketsTabs(\$sportEventId: String!, \$marketStatuses: [MarketStatus!]) { compiledMarketsTabs(sportEventID: \$sportEventId, marketStatuses: \$marketStatuses) { tabs { __typename ...MarketTab } } }  fragment MarketTab on CompiledMarketsTab { id marketIds name sportEvent { id } }"

    const val OPERATION_NAME: String = "compiledMarketsTabs"
  }
}
