/*
 * Describes a GraphQL subscription to updates for one sport event, built for the Apollo Kotlin
 * runtime. The constructor values are the operation's variables. serializeVariables hands this
 * instance to the variables adapter, while document() supplies the query text that refers to those
 * variables. The response adapter from adapter() parses incoming payloads into Data, whose
 * OnUpdateSportEvent carries the disabled flag and the MatchOnUpdate fragment fields. rootField()
 * gives the client the compiled selection tree rooted at the Subscription type, and id() and
 * name() return fixed constants.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.OnUpdateSportEventRestrictedSubscription_ResponseAdapter
import web.betting.adapter.OnUpdateSportEventRestrictedSubscription_VariablesAdapter
import web.betting.fragment.MatchOnUpdate
import web.betting.selections.OnUpdateSportEventRestrictedSubscriptionSelections

/**
 * Only id is required. Each other variable defaults to Optional.Absent, which differs from
 * Optional.Present(null) and lets a caller leave that variable unset.
 */
data class OnUpdateSportEventRestrictedSubscription(
  val id: String,
  val typeIds: Optional<List<String>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val isTopMarket: Optional<Boolean?> = Optional.Absent
) : Subscription<OnUpdateSportEventRestrictedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the constructor properties as the variables JSON object, and the adapter reads them
    // directly from this instance.
    OnUpdateSportEventRestrictedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the generated Data adapter in an object adapter, so parsing expects the payload as
   * a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      OnUpdateSportEventRestrictedSubscription_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Subscription. Its children come from the
   * generated selections, not from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = web.betting.type.Subscription.type)
      .selections(OnUpdateSportEventRestrictedSubscriptionSelections.__root)
      .build()

  data class Data(
    val onUpdateSportEvent: OnUpdateSportEvent
  ) : Subscription.Data

  /**
   * __typename names the concrete type. The same object is also read through the MatchOnUpdate
   * fragment, which holds the event, fixture and market fields.
   */
  data class OnUpdateSportEvent(
    val __typename: String,
    val disabled: Boolean,
    val matchOnUpdate: MatchOnUpdate
  )

  companion object {
    const val OPERATION_ID: String =
        "ed2a0728806a9c7fac2b9c721a52845327836fa86e98483a56ed71ca116196d2"

    /**
     * $typeIds is bound to the root field's marketIds argument. $marketIds, $marketLimit and
     * $isTopMarket are used only inside the markets selection of the MatchOnUpdate fragment.
     * ${'$'} puts a literal dollar sign into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String =
        "subscription onUpdateSportEventRestricted(${'$'}id: String!, ${'$'}typeIds: [String!], ${'$'}marketIds: [String!], ${'$'}marketLimit: Int, ${'$'}isTopMarket: Boolean) { onUpdateSportEvent(sportEventId: ${'$'}id, marketIds: ${'$'}typeIds) { __typename disabled ...MatchOnUpdate } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment Meta on Pair { name value }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchOnUpdate on SportEvent { __typename ...MatchBase meta { __typename ...Meta } marketsCount markets(marketIds: ${'$'}marketIds, limit: ${'$'}marketLimit, top: ${'$'}isTopMarket) { __typename ...Market } }"

    const val OPERATION_NAME: String = "onUpdateSportEventRestricted"
  }
}
