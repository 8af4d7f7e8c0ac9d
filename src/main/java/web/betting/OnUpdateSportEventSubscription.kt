/*
 * Defines an Apollo Kotlin GraphQL subscription that streams updates for one sport event, selected
 * by id and optionally filtered by market. The class's properties are written as operation
 * variables by the variables adapter, and each incoming payload is parsed by the response adapter
 * into Data. Data's OnUpdateSportEvent carries the type name, a disabled flag and the
 * MatchOnUpdate fragment fields.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.OnUpdateSportEventSubscription_ResponseAdapter
import web.betting.adapter.OnUpdateSportEventSubscription_VariablesAdapter
import web.betting.fragment.MatchOnUpdate
import web.betting.selections.OnUpdateSportEventSubscriptionSelections
import web.betting.type.MarketStatus

/**
 * Only id is required. Each filter uses Optional, which tells an omitted variable (Absent, the
 * default) apart from an explicit null value.
 */
data class OnUpdateSportEventSubscription(
  val id: String,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val isTopMarket: Optional<Boolean?> = Optional.Absent
) : Subscription<OnUpdateSportEventSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The document declares $id as String!, so the server needs id on every request, while the
    // other variables are nullable.
    OnUpdateSportEventSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      OnUpdateSportEventSubscription_ResponseAdapter.Data.obj()

  /**
   * The selections tree given here has to describe the same fields as OPERATION_DOCUMENT, or
   * parsed results and requested fields drift apart.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = web.betting.type.Subscription.type
      )
      .selections(OnUpdateSportEventSubscriptionSelections.__root)
      .build()

  data class Data(
    val onUpdateSportEvent: OnUpdateSportEvent
  ) : Subscription.Data

  /**
   * Both matchOnUpdate and the other two fields are read from the same onUpdateSportEvent object
   * in the payload.
   */
  data class OnUpdateSportEvent(
    val __typename: String,
    val disabled: Boolean,
    val matchOnUpdate: MatchOnUpdate
  )

  companion object {
    /**
     * Returned by id(). Because it stands for this operation, it has to change whenever
     * OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "b2a90bf90ca2373417cbd4e6d1cafe0e914f1a91183516b839db756e85cc6093"

    /**
     * The root field receives only $id and $marketStatuses. $marketIds, $marketLimit and
     * $isTopMarket are passed to the markets field inside the MatchOnUpdate fragment. Each ${'$'}
     * puts a literal dollar sign into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription onUpdateSportEvent(${'$'}id: String!, ${'$'}marketStatuses: [MarketStatus!], ${'$'}marketIds: [String!], ${'$'}marketLimit: Int, ${'$'}isTopMarket: Boolean) { onUpdateSportEvent(sportEventId: ${'$'}id, marketStatuses: ${'$'}marketStatuses) { __typename disabled ...MatchOnUpdate } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment Meta on Pair { name value }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchOnUpdate on SportEvent { __typename ...MatchBase meta { __typename ...Meta } marketsCount markets(marketIds: ${'$'}marketIds, limit: ${'$'}marketLimit, top: ${'$'}isTopMarket) { __typename ...Market } }"

    const val OPERATION_NAME: String = "onUpdateSportEvent"
  }
}
