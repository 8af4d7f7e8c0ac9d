/*
 * Describes one GraphQL query that fetches filtered sport events, with their match details and
 * markets, for an Apollo client. The client sends document() and id(), calls serializeVariables to
 * write the constructor properties as JSON variables, and decodes the reply through adapter() into
 * Data. rootField() gives the selection tree from the schema root, which Apollo's normalized cache
 * can use to read and write the same fields. The only state is the immutable argument values held
 * by each instance.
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

import web.betting.adapter.FilterSportEventsQuery_ResponseAdapter
import web.betting.adapter.FilterSportEventsQuery_VariablesAdapter
import web.betting.fragment.Match
import web.betting.selections.FilterSportEventsQuerySelections
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

/**
 * Only sportEventIds is required, and every other argument defaults to Optional.Absent. Optional
 * tells an argument that was left out (Absent) apart from one given explicitly, including an
 * explicit null given as Optional.Present(null).
 */
data class FilterSportEventsQuery(
  val sportEventIds: List<String>,
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val searchString: Optional<String?> = Optional.Absent,
  val dateFrom: Optional<String?> = Optional.Absent,
  val dateTo: Optional<String?> = Optional.Absent,
  val dateSortAscending: Optional<Boolean?> = Optional.Absent,
  val providerIds: Optional<List<Int>?> = Optional.Absent,
  val matchStatuses: Optional<List<SportEventStatus>?> = Optional.Absent,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val sportIds: Optional<List<String>?> = Optional.Absent,
  val tournamentIds: Optional<List<String>?> = Optional.Absent,
  val sportEventTypes: Optional<List<SportEventType>?> = Optional.Absent,
  val marketTypes: Optional<List<Int>?> = Optional.Absent,
  val isTopMarkets: Optional<Boolean?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
) : Query<FilterSportEventsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the response adapter so that it reads one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = FilterSportEventsQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the constructor properties as the operation's variables, so their names must match
    // the $-parameters declared in OPERATION_DOCUMENT.
    FilterSportEventsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Roots the selection tree at the schema's Query type under the "data" key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    web.betting.type.Query.type
  ).selections(FilterSportEventsQuerySelections.__root).build()

  data class Data(
    val filterSportEvents: List<FilterSportEvent>,
  ) : Query.Data

  /**
   * match holds the fields selected by the Match fragment, which are spread into the same JSON
   * object as __typename, id and marketsCount.
   */
  data class FilterSportEvent(
    val __typename: String,
    val id: String,
    val marketsCount: Int,
    val match: Match,
  )

  companion object {
    /**
     * Returned by id(); when operations are sent by id instead of by their text, this value stands
     * for the document, so it must change whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "18281e30f24df210d628f01dbc8a0ed0114f8eb2d7732732e26c5443151ce78e"

    const val OPERATION_NAME: String = "FilterSportEvents"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string. isTopMarkets and marketLimit are
     * used only by the markets field inside the Match fragment. marketStatuses is passed both to
     * filterSportEvents and to markets.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FilterSportEvents(${'$'}sportEventIds: [String!]!, ${'$'}offset: Int, ${'$'}limit: Int, ${'$'}searchString: String, ${'$'}dateFrom: String, ${'$'}dateTo: String, ${'$'}dateSortAscending: Boolean, ${'$'}providerIds: [Int!], ${'$'}matchStatuses: [SportEventStatus!], ${'$'}marketStatuses: [MarketStatus!], ${'$'}sportIds: [String!], ${'$'}tournamentIds: [String!], ${'$'}sportEventTypes: [SportEventType!], ${'$'}marketTypes: [Int!], ${'$'}isTopMarkets: Boolean, ${'$'}marketLimit: Int) { filterSportEvents(sportEventIds: ${'$'}sportEventIds, offset: ${'$'}offset, limit: ${'$'}limit, searchString: ${'$'}searchString, dateFrom: ${'$'}dateFrom, dateTo: ${'$'}dateTo, dateSortAscending: ${'$'}dateSortAscending, providerIds: ${'$'}providerIds, matchStatuses: ${'$'}matchStatuses, marketStatuses: ${'$'}marketStatuses, sportIds: ${'$'}sportIds, tournamentIds: ${'$'}tournamentIds, sportEventTypes: ${'$'}sportEventTypes, marketTypes: ${'$'}marketTypes) { __typename id ...Match marketsCount } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment Match on SportEvent { __typename ...MatchBase markets(top: ${'$'}isTopMarkets, limit: ${'$'}marketLimit, statuses: ${'$'}marketStatuses) { __typename ...Market } }"
  }
}
