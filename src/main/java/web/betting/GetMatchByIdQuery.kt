/*
 * Describes a single GraphQL query for the Apollo Kotlin runtime that fetches one sport event by
 * id, together with its match details and markets. The caller builds an instance with the event id
 * and any optional filters. The runtime then writes those variables through the variables adapter,
 * sends the id or document, and parses the JSON reply through the response adapter into Data, then
 * SportEvent, then the MatchByMarketId fragment. The rootField selection tree drives the cache.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetMatchByIdQuery_ResponseAdapter
import web.betting.adapter.GetMatchByIdQuery_VariablesAdapter
import web.betting.fragment.MatchByMarketId
import web.betting.selections.GetMatchByIdQuerySelections
import web.betting.type.MarketStatus

data class GetMatchByIdQuery(
  val sportEventId: String,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val isTopMarkets: Optional<Boolean?> = Optional.Absent,
  val withMarketsCount: Optional<Boolean?> = Optional.Absent,
  val marketTypes: Optional<List<Int>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
) : Query<GetMatchByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Variable encoding is delegated entirely to the adapter, which receives this instance with
    // all seven properties.
    GetMatchByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level adapter so that it reads and writes a whole JSON object for Data.
   */
  override fun adapter(): Adapter<GetMatchByIdQuery.Data> =
      GetMatchByIdQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the schema's Query type under the name data, matching the top-level
   * key of a GraphQL response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = web.betting.type.Query.type)
          .selections(GetMatchByIdQuerySelections.__root)
          .build()

  data class Data(
    val sportEvent: SportEvent,
  ) : Query.Data

  /**
   * __typename is kept alongside the fragment so the parser can confirm that the object is a
   * SportEvent before mapping MatchByMarketId.
   */
  data class SportEvent(
    val __typename: String,
    val matchByMarketId: MatchByMarketId,
  )

  companion object {
    const val OPERATION_ID: String =
        "52e9fcba9050f144677cf3428633911a5a21ab07768bfce5eaae1f92325f3309"

    /**
     * The ${'$'} sequences produce literal dollar signs for GraphQL variables without triggering
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetMatchById(${'$'}sportEventId: String!, ${'$'}marketStatuses: [MarketStatus!], ${'$'}marketLimit: Int, ${'$'}isTopMarkets: Boolean = false , ${'$'}withMarketsCount: Boolean = true , ${'$'}marketTypes: [Int!], ${'$'}marketIds: [String!]) { sportEvent(eventId: ${'$'}sportEventId, marketStatuses: ${'$'}marketStatuses, marketTypes: ${'$'}marketTypes, marketLimit: ${'$'}marketLimit) { __typename ...MatchByMarketId } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchByMarketId on SportEvent { __typename ...MatchBase marketsCount(statuses: ${'$'}marketStatuses) @include(if: ${'$'}withMarketsCount) markets(top: ${'$'}isTopMarkets, limit: ${'$'}marketLimit, statuses: ${'$'}marketStatuses, marketIds: ${'$'}marketIds) { __typename ...Market } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetMatchById"
  }
}
