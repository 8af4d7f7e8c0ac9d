/*
 * Defines an Apollo Kotlin GraphQL query that fetches a page of sport events, chosen by offset and
 * limit and narrowed by optional filters. The constructor properties are the operation variables:
 * serializeVariables passes them to the variables adapter, and adapter() parses the response into
 * a Data → SportEventListByFilters → SportEvent tree. The document, name and id methods give
 * Apollo the operation text and identifiers it sends. rootField links the result to the generated
 * selection set for the schema's root Query type.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.SportEventListByFilterQuery_ResponseAdapter
import web.betting.adapter.SportEventListByFilterQuery_VariablesAdapter
import web.betting.fragment.MatchFilter
import web.betting.selections.SportEventListByFilterQuerySelections
import web.betting.type.MarketStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

/**
 * SportEventListByFilter Apollo Query
 */
data class SportEventListByFilterQuery(
  val offset: Int,
  val limit: Int,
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
) : Query<SportEventListByFilterQuery.Data> {
  /**
   * Returns the full operation text with every fragment it pulls in. MatchFilter depends on
   * MatchBase and Market, which in turn spread MatchFixture, MatchTournament, MarketBase and Odd,
   * so all of them must travel with the query.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the constant operation id, which Apollo can send instead of the document when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters){
    // Writes offset and limit, then the Optional variables. In Apollo, an Absent value is left out
    // of the JSON, while Present(null) writes an explicit null, so callers choose between the two
    // by what they pass.
    SportEventListByFilterQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field-by-field Data adapter so that it reads and writes a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = SportEventListByFilterQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a compiled field named "data" of the schema Query type with the generated selections,
   * which Apollo's normalized cache uses to read and write this result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", web.betting.type.Query.type)
      .selections(SportEventListByFilterQuerySelections.__root).build()

  data class Data(
    val sportEventListByFilters: SportEventListByFilters,
  ): Query.Data

  data class SportEventListByFilters(
    val sportEvents: List<SportEvent>,
  )

  /**
   * __typename is selected alongside the MatchFilter fragment, whose spreads are declared on
   * SportEvent; id and marketsCount are read directly, and everything else comes from the fragment
   * object.
   */
  data class SportEvent(
    val __typename: String,
    val id: String,
    val marketsCount: Int,
    val matchFilter: MatchFilter,
  )

  companion object {
    const val OPERATION_ID: String =
        "9e4e7f8851c5b0e856d78ea16769892754ffc681da536066e70e3e3839ddf171"

    /**
     * Each ${'$'} yields a literal dollar sign for a GraphQL variable, because a bare $ would
     * start Kotlin string interpolation. marketStatuses and marketTypes feed both the top-level
     * field and the markets arguments in MatchFilter. isTopMarkets and marketLimit are used only
     * inside that fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SportEventListByFilter(${'$'}offset: Int!, ${'$'}limit: Int!, ${'$'}searchString: String, ${'$'}dateFrom: String, ${'$'}dateTo: String, ${'$'}dateSortAscending: Boolean, ${'$'}providerIds: [Int!], ${'$'}matchStatuses: [SportEventStatus!], ${'$'}marketStatuses: [MarketStatus!], ${'$'}sportIds: [String!], ${'$'}tournamentIds: [String!], ${'$'}sportEventTypes: [SportEventType!], ${'$'}marketTypes: [Int!], ${'$'}isTopMarkets: Boolean, ${'$'}marketLimit: Int) { sportEventListByFilters(offset: ${'$'}offset, limit: ${'$'}limit, searchString: ${'$'}searchString, dateFrom: ${'$'}dateFrom, dateTo: ${'$'}dateTo, dateSortAscending: ${'$'}dateSortAscending, providerIds: ${'$'}providerIds, matchStatuses: ${'$'}matchStatuses, marketStatuses: ${'$'}marketStatuses, sportIds: ${'$'}sportIds, tournamentIds: ${'$'}tournamentIds, sportEventTypes: ${'$'}sportEventTypes, marketTypes: ${'$'}marketTypes) { sportEvents { __typename id ...MatchFilter marketsCount } } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchFilter on SportEvent { __typename ...MatchBase markets(statuses: ${'$'}marketStatuses, typeIds: ${'$'}marketTypes, top: ${'$'}isTopMarkets, limit: ${'$'}marketLimit) { __typename ...Market } }"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SportEventListByFilter"
  }
}
