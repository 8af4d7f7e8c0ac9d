/*
 * Describes the GraphQL query MatchesByFilters as an Apollo Kotlin Query. The constructor
 * properties are its variables, and the companion holds the query text, name and id. The nested
 * data classes mirror the shape of the response. When a client runs the query, serializeVariables
 * writes the properties to JSON through the variables adapter, and adapter() turns the JSON reply
 * into Data. Each event's match and market details arrive as the MatchByMarketId fragment.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.MatchesByFiltersQuery_ResponseAdapter
import web.betting.adapter.MatchesByFiltersQuery_VariablesAdapter
import web.betting.fragment.MatchByMarketId
import web.betting.selections.MatchesByFiltersQuerySelections
import web.betting.type.MarketStatus
import web.betting.type.SportEventOrder
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

/**
 * Only offset, limit and marketLimit are required, matching the three non-null variables in the
 * document. An Optional left Absent is left out of the variables JSON, so the server uses the
 * document's default, for example isTopMarkets true or tournamentIds empty. Optional.Present(null)
 * sends an explicit null instead, which replaces that default.
 */
data class MatchesByFiltersQuery(
  val offset: Int,
  val limit: Int,
  val marketLimit: Int,
  val providerIds: Optional<List<Int>?> = Optional.Absent,
  val matchStatuses: Optional<List<SportEventStatus>?> = Optional.Absent,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
  val sportIds: Optional<List<String>?> = Optional.Absent,
  val dateFrom: Optional<String?> = Optional.Absent,
  val sportEventTypes: Optional<List<SportEventType>?> = Optional.Absent,
  val tournamentIds: Optional<List<String>?> = Optional.Absent,
  val isTopMarkets: Optional<Boolean?> = Optional.Absent,
  val isFavorite: Optional<Boolean?> = Optional.Absent,
  val searchString: Optional<String?> = Optional.Absent,
  val order: Optional<SportEventOrder?> = Optional.Absent,
  val withMarketsCount: Optional<Boolean?> = Optional.Absent,
) : Query<MatchesByFiltersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Delegates to the generated variables adapter, which reads this instance's properties and
    // writes each supplied variable to the JSON writer.
    MatchesByFiltersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MatchesByFiltersQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the schema's Query type with the generated selections.
   * This gives a structured form of the same fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(MatchesByFiltersQuerySelections.__root)
    .build()

  /**
   * Holds the parsed reply, whose single field is the top-level sportEventListByFilters result.
   */
  data class Data(
    val sportEventListByFilters: SportEventListByFilters,
  ) : Query.Data

  data class SportEventListByFilters(
    val count: Int,
    val sportEvents: kotlin.collections.List<SportEvent>,
  )

  /**
   * __typename and id are selected by the query itself, while matchByMarketId holds the fragment's
   * fields. These include markets, plus marketsCount only when withMarketsCount is true.
   */
  data class SportEvent(
    val __typename: String,
    val id: String,
    val matchByMarketId: MatchByMarketId,
  )

  companion object {
    const val OPERATION_ID: String =
        "207a474511d6691c957df6b906a90dd682ed7c6c955ae431cf0aefea3105e466"

    /**
     * The $ signs are escaped so the string holds GraphQL variable names rather than Kotlin
     * templates. Every fragment the query uses is appended after the query. marketStatuses filters
     * both the events and each event's markets.
     */
    val OPERATION_DOCUMENT: String =
        "query MatchesByFilters(\$offset: Int!, \$limit: Int!, \$marketLimit: Int!, \$providerIds: [Int!], \$matchStatuses: [SportEventStatus!], \$marketStatuses: [MarketStatus!], \$marketIds: [String!], \$sportIds: [String!], \$dateFrom: String, \$sportEventTypes: [SportEventType!], \$tournamentIds: [String!] = [] , \$isTopMarkets: Boolean = true , \$isFavorite: Boolean = false , \$searchString: String, \$order: SportEventOrder, \$withMarketsCount: Boolean = false ) { sportEventListByFilters(offset: \$offset, dateFrom: \$dateFrom, limit: \$limit, marketLimit: \$marketLimit, providerIds: \$providerIds, matchStatuses: \$matchStatuses, marketStatuses: \$marketStatuses, tournamentIds: \$tournamentIds, sportIds: \$sportIds, sportEventTypes: \$sportEventTypes, favorite: \$isFavorite, searchString: \$searchString, order: \$order) { count sportEvents { __typename id ...MatchByMarketId } } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchByMarketId on SportEvent { __typename ...MatchBase marketsCount(statuses: \$marketStatuses) @include(if: \$withMarketsCount) markets(top: \$isTopMarkets, limit: \$marketLimit, statuses: \$marketStatuses, marketIds: \$marketIds) { __typename ...Market } }"

    const val OPERATION_NAME: String = "MatchesByFilters"
  }
}
