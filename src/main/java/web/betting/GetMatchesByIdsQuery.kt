/*
 * Describes a GraphQL query that fetches sport events by their ids, with optional filters on their
 * markets. Apollo Kotlin calls serializeVariables to write this instance's fields as request
 * variables. It uses adapter() to parse the response into Data, a list of Match entries that each
 * wrap a MatchByMarketId fragment. rootField ties the Query type to the generated selections so
 * the response can be read field by field.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.GetMatchesByIdsQuery_ResponseAdapter
import web.betting.adapter.GetMatchesByIdsQuery_VariablesAdapter
import web.betting.fragment.MatchByMarketId
import web.betting.selections.GetMatchesByIdsQuerySelections
import web.betting.type.MarketStatus

/**
 * Only sportEventsIds is required. Each Optional.Absent default leaves that variable out of the
 * request, so the document's own defaults apply: isTopMarkets becomes false and withMarketsCount
 * becomes true. Optional.Present(null) sends an explicit null instead.
 */
data class GetMatchesByIdsQuery(
  val sportEventsIds: List<String>,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val isTopMarkets: Optional<Boolean?> = Optional.Absent,
  val withMarketsCount: Optional<Boolean?> = Optional.Absent,
  val marketTypes: Optional<List<Int>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent
) : Query<GetMatchesByIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes each Present field of this instance under its
    // variable name.
    GetMatchesByIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetMatchesByIdsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query, and __root lists the fields selected
   * beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type,
  )
    .selections(GetMatchesByIdsQuerySelections.__root)
    .build()

  data class Data(
    val matches: List<Match>
  ) : Query.Data

  /**
   * __typename is kept because the fragment spread is selected on SportEvent.
   */
  data class Match(
    val __typename: String,
    val matchByMarketId: MatchByMarketId
  )

  companion object {
    const val OPERATION_ID: String =
        "0b21317a36ff79d1e8ed8daa9806bc9d2a658cc63eed050f602abf84823419b8"

    /**
     * marketsCount is returned only when withMarketsCount is true. marketLimit, isTopMarkets and
     * marketIds reach only the fragment's markets field. Changing this text requires matching
     * changes to the selections and adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMatchesByIds(${'$'}sportEventsIds: [String!]!, ${'$'}marketStatuses: [MarketStatus!], ${'$'}marketLimit: Int, ${'$'}isTopMarkets: Boolean = false , ${'$'}withMarketsCount: Boolean = true , ${'$'}marketTypes: [Int!], ${'$'}marketIds: [String!]) { matches: sportEventsByIds(sportEventsIds: ${'$'}sportEventsIds, marketStatuses: ${'$'}marketStatuses, marketTypes: ${'$'}marketTypes) { __typename ...MatchByMarketId } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchByMarketId on SportEvent { __typename ...MatchBase marketsCount(statuses: ${'$'}marketStatuses) @include(if: ${'$'}withMarketsCount) markets(top: ${'$'}isTopMarkets, limit: ${'$'}marketLimit, statuses: ${'$'}marketStatuses, marketIds: ${'$'}marketIds) { __typename ...Market } }"

    const val OPERATION_NAME: String = "GetMatchesByIds"
  }
}
