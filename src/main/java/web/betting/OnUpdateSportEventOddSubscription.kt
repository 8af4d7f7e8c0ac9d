/*
 * Defines an Apollo Kotlin GraphQL subscription that streams updates to one sport event's markets
 * and odds. The class holds the variables, passes them to a variables adapter for serialization,
 * and supplies the document, id and name the client sends. Incoming payloads are parsed by the
 * response adapter into the nested Data, OnUpdateSportEvent and Market classes, and each market's
 * fields come through the MiniMarket fragment.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.OnUpdateSportEventOddSubscription_ResponseAdapter
import web.betting.adapter.OnUpdateSportEventOddSubscription_VariablesAdapter
import web.betting.fragment.MiniMarket
import web.betting.selections.OnUpdateSportEventOddSubscriptionSelections

data class OnUpdateSportEventOddSubscription(
  val id: String,
  val marketTypeIds: Optional<List<String>?> = Optional.absent(),
) : Subscription<OnUpdateSportEventOddSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OnUpdateSportEventOddSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      OnUpdateSportEventOddSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Subscription.type
  ).selections(OnUpdateSportEventOddSubscriptionSelections.__root).build()

  data class OnUpdateSportEvent(
    val id: String,
    val disabled: Boolean,
    val markets: List<Market>,
  )

  /**
   * Each market keeps __typename alongside the fragment data, matching the selection in the
   * document, which requests __typename before spreading MiniMarket.
   */
  data class Market(
    val __typename: String,
    val miniMarket: MiniMarket,
  )

  data class Data(
    val onUpdateSportEvent: OnUpdateSportEvent,
  ) : Subscription.Data

  companion object {
    const val OPERATION_ID: String =
        "693bbdb6cefacbcd87a0547ec873b009fba2e2caaad8ee63f7a59880b8a6b623"

    val OPERATION_DOCUMENT: String
      get() =
        "subscription onUpdateSportEventOdd(${'$'}id: String!, ${'$'}marketTypeIds: [String!]) { onUpdateSportEvent(sportEventId: ${'$'}id, marketIds: ${'$'}marketTypeIds) { id disabled markets { __typename ...MiniMarket } } }  fragment MiniMarketBase on Market { id status typeId }  fragment MiniOdd on Odd { id value isActive status }  fragment MiniMarket on Market { __typename ...MiniMarketBase odds { __typename ...MiniOdd } }"

    const val OPERATION_NAME: String = "onUpdateSportEventOdd"
  }
}
