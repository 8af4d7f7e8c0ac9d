package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.OnUpdateMatchSubscription_ResponseAdapter
import web.betting.adapter.OnUpdateMatchSubscription_VariablesAdapter
import web.betting.fragment.MatchOnUpdate
import web.betting.selections.OnUpdateMatchSubscriptionSelections
import web.betting.type.MarketStatus

/**
 * Subscription for live updates of one sport event. Only id is required; the other four variables
 * default to Optional.Absent, which leaves them out of the variables sent instead of sending null.
 */
data class OnUpdateMatchSubscription(
  val id: String,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val isTopMarket: Optional<Boolean?> = Optional.Absent,
) : Subscription<OnUpdateMatchSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      OnUpdateMatchSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = OnUpdateMatchSubscription_ResponseAdapter.Data.obj()

  /**
   * The root selection set must agree with OPERATION_DOCUMENT, as both describe the same fields
   * the response adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(   name = "data",   type = web.betting.type.Subscription.type   )  .selections(OnUpdateMatchSubscriptionSelections.__root)   .build()

  data class Data(
    val onUpdateSportEvent: OnUpdateSportEvent,
  ) : Subscription.Data

  /**
   * disabled and marketsCount are selected both directly here and inside MatchOnUpdate. They are
   * read into these top-level fields as well as into the fragment.
   */
  data class OnUpdateSportEvent(
    val __typename: String,
    val disabled: Boolean,
    val marketsCount: Int,
    val matchOnUpdate: MatchOnUpdate,
  )

  companion object {
    /**
     * Identifies this exact document text. Any edit to OPERATION_DOCUMENT means this value no
     * longer matches and must be produced again alongside it.
     */
    const val OPERATION_ID: String =
        "208b195e1b47e6a5a47111f75bbd23a7c76436897390fb7cca6eda8fe764f8ff"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * subscription onUpdateMatch($id: String!, $marketStatuses: [MarketStatus!], $marketIds: [String!],
     *     $marketLimit: Int, $isTopMarket: Boolean) {
     *   onUpdateSportEvent(
     *     sportEventId: $id
     *     marketStatuses: $marketStatuses
     *     marketIds: $marketIds
     *   ) {
     *     __typename
     *     disabled
     *     ...MatchOnUpdate
     *     marketsCount
     *   }
     * }
     * fragment MatchTournament on Tournament {
     *   id
     *   name
     *   masterId
     *   countryCode
     *   logo
     *   description
     *   showTournamentInfo
     *   prizePool
     *   dateStart
     *   dateEnd
     *   isLocalizationOverridden
     *   slug
     * }
     * fragment MatchFixture on SportEventFixture {
     *   score
     *   title
     *   status
     *   type
     *   startTime
     *   sportId
     *   liveCoverage
     *   tournament {
     *     __typename
     *     ...MatchTournament
     *   }
     *   competitors {
     *     id: masterId
     *     name
     *     type
     *     homeAway
     *     logo
     *     templatePosition
     *     score {
     *       id
     *       type
     *       points
     *       number
     *     }
     *   }
     * }
     * fragment MatchBase on SportEvent {
     *   id
     *   disabled
     *   providerId
     *   hasMatchLog
     *   slug
     *   betStop
     *   meta {
     *     name
     *     value
     *   }
     *   fixture {
     *     __typename
     *     ...MatchFixture
     *   }
     *   streams {
     *     id
     *     locale
     *     url
     *     platforms {
     *       type
     *       enabled
     *     }
     *   }
     * }
     * fragment Meta on Pair {
     *   name
     *   value
     * }
     * fragment MarketBase on Market {
     *   id
     *   name
     *   status
     *   typeId
     *   priority
     *   tags
     *   specifiers {
     *     name
     *     value
     *   }
     * }
     * fragment Odd on Odd {
     *   id
     *   name
     *   value
     *   isActive
     *   status
     *   competitorIds
     * }
     * fragment Market on Market {
     *   __typename
     *   ...MarketBase
     *   odds {
     *     __typename
     *     ...Odd
     *   }
     * }
     * fragment MatchOnUpdate on SportEvent {
     *   __typename
     *   ...MatchBase
     *   meta {
     *     __typename
     *     ...Meta
     *   }
     *   marketsCount
     *   markets(marketIds: $marketIds, limit: $marketLimit, top: $isTopMarket) {
     *     __typename
     *     ...Market
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = """subscription onUpdateMatch(${'$'}id: String!, ${'$'}marketStatuses: [MarketStatus!], ${'$'}marketIds: [String!], ${'$'}marketLimit: Int, ${'$'}isTopMarket: Boolean) { onUpdateSportEvent(sportEventId: ${'$'}id, marketStatuses: ${'$'}marketStatuses, marketIds: ${'$'}marketIds) { __typename disabled ...MatchOnUpdate marketsCount } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment Meta on Pair { name value }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchOnUpdate on SportEvent { __typename ...MatchBase meta { __typename ...Meta } marketsCount markets(marketIds: ${'$'}marketIds, limit: ${'$'}marketLimit, top: ${'$'}isTopMarket) { __typename ...Market } }"""

    /**
     * Differs from the root field name onUpdateSportEvent, because this is the operation's own
     * name as declared after "subscription" in the document.
     */
    const val OPERATION_NAME: String = "onUpdateMatch"
  }
}
