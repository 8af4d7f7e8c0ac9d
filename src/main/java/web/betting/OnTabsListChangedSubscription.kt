/*
 * Defines a GraphQL subscription that, given a sport event id, receives the list of market tabs
 * for that event. The Apollo runtime sends the operation using document(), name() and id(), and
 * writes the sportEventId variable through serializeVariables(). Each pushed payload is then
 * parsed by adapter() into Data, then OnTabsListChanged, then a list of Tab. Each tab's fields are
 * read through the MarketTab fragment, and rootField() attaches the selection tree to the
 * Subscription root type.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.OnTabsListChangedSubscription_ResponseAdapter
import web.betting.adapter.OnTabsListChangedSubscription_VariablesAdapter
import web.betting.fragment.MarketTab
import web.betting.selections.OnTabsListChangedSubscriptionSelections

data class OnTabsListChangedSubscription(
  val sportEventId: String,
) : Subscription<OnTabsListChangedSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Only sportEventId is written, and it fills the non-null String variable $sportEventId that the
   * document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      OnTabsListChangedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = OnTabsListChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(   name = "data",   type = web.betting.type.Subscription.type   )  .selections(OnTabsListChangedSubscriptionSelections.__root)   .build()

  data class Data(
    val onTabsListChanged: OnTabsListChanged,
  ) : Subscription.Data

  data class OnTabsListChanged(
    val tabs: List<Tab>,
  )

  /**
   * __typename is required here because the document requests it for every tab next to the
   * MarketTab fragment spread.
   */
  data class Tab(
    val __typename: String,
    val marketTab: MarketTab,
  )

  companion object {
    const val OPERATION_ID: String =
        "bcf97d97cdafcd880b516a2374e1f0faee389a5429bdb994d970218f8c870461"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * subscription onTabsListChanged($sportEventId: String!) {
     *   onTabsListChanged(sportEventId: $sportEventId) {
     *     tabs {
     *       __typename
     *       ...MarketTab
     *     }
     *   }
     * }
     * fragment MarketTab on CompiledMarketsTab {
     *   id
     *   marketIds
     *   name
     *   sportEvent {
     *     id
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = """subscription onTabsListChanged(${'$'}sportEventId: String!) { onTabsListChanged(sportEventId: ${'$'}sportEventId) { tabs { __typename ...MarketTab } } }  fragment MarketTab on CompiledMarketsTab { id marketIds name sportEvent { id } }"""

    /**
     * This must match the operation name written inside OPERATION_DOCUMENT, since name() reports
     * it for the same operation.
     */
    const val OPERATION_NAME: String = "onTabsListChanged"
  }
}
