/*
 * Asks a GraphQL server for the featured event of the given sports and maps the reply to typed
 * Kotlin objects. The reply includes the event's fixture, streams and a limited set of markets and
 * odds. The class holds the operation variables. Apollo calls document(), id() and name() to
 * identify the operation, serializeVariables() to write the variables JSON, and adapter() to read
 * the reply into Data. Every fragment that the markets selection relies on travels in the one
 * document string.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.SportEventMatchOfTheDayQuery_ResponseAdapter
import web.betting.adapter.SportEventMatchOfTheDayQuery_VariablesAdapter
import web.betting.fragment.MatchByMarketId
import web.betting.selections.SportEventMatchOfTheDayQuerySelections
import web.betting.type.MarketStatus

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CONFLICTING_OVERLOADS",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED")
/**
 * Only sportIds is required. Any Optional left Absent is not sent, so the document's defaults
 * apply: an absent marketLimit gives markets(limit: 1), and an absent withMarketsCount gives
 * false, which drops marketsCount from the reply.
 */
data class SportEventMatchOfTheDayQuery(
  val sportIds: List<String>,
  val isTopMarkets: Optional<Boolean?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
  val withMarketsCount: Optional<Boolean?> = Optional.Absent
) : Query<SportEventMatchOfTheDayQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SportEventMatchOfTheDayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SportEventMatchOfTheDayQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  ).selections(SportEventMatchOfTheDayQuerySelections.__root).build()

  /**
   * sportEventOfTheDay is null when the server returns no event for the given sports.
   */
  data class Data(
    val sportEventOfTheDay: SportEventOfTheDay?
  ) : Query.Data

  /**
   * matchByMarketId is read from the same JSON object as id and __typename, because the fragment
   * is spread directly into this selection.
   */
  data class SportEventOfTheDay(
    val __typename: String,
    val id: String,
    val matchByMarketId: MatchByMarketId
  )

  companion object {
    const val OPERATION_ID: String =
        "2e8d2bf88894f249872cdba63fe5d31d53a2492cca851ffd6b311e5b5eb23eca"

    const val OPERATION_NAME: String = "sportEventMatchOfTheDay"

    /**
     * The string is rebuilt by the getter on each read. marketStatuses feeds both marketsCount and
     * markets, so one value narrows both the count and the list.
     */
    val OPERATION_DOCUMENT: String
      get() = "query sportEventMatchOfTheDay(${'$'}sportIds: [String!]!, ${'$'}isTopMarkets: Boolean = true , ${'$'}marketLimit: Int = 1 , ${'$'}marketStatuses: [MarketStatus!], ${'$'}marketIds: [String!], ${'$'}withMarketsCount: Boolean = false ) { sportEventOfTheDay(sportIds: ${'$'}sportIds) { __typename id ...MatchByMarketId } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchByMarketId on SportEvent { __typename ...MatchBase marketsCount(statuses: ${'$'}marketStatuses) @include(if: ${'$'}withMarketsCount) markets(top: ${'$'}isTopMarkets, limit: ${'$'}marketLimit, statuses: ${'$'}marketStatuses, marketIds: ${'$'}marketIds) { __typename ...Market } }"
  }
}
