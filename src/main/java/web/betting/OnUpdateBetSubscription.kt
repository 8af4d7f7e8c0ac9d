/*
 * Declares a GraphQL subscription, with no variables, that delivers updates about a single bet.
 * The operation text, id and name go out through document(), id() and name(). Each response is
 * read by the generated response adapter into the nested data classes below. Those classes mirror
 * the selection set in OPERATION_DOCUMENT field by field.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.OnUpdateBetSubscription_ResponseAdapter
import web.betting.selections.OnUpdateBetSubscriptionSelections
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.CashOutOrderStatusCode

class OnUpdateBetSubscription : Subscription<OnUpdateBetSubscription.Data> {
  /**
   * Any two instances are equal because the operation carries no variables, and hashCode stays
   * consistent by hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated object adapter so each event's payload is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = OnUpdateBetSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as the schema's Subscription, with child selections from
   * the generated selection tree that matches the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      web.betting.type.Subscription.type).selections(selections =
      OnUpdateBetSubscriptionSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
  }

  data class Data(
    val onUpdateBet: OnUpdateBet,
  ) : Subscription.Data

  /**
   * Amounts and timestamps stay as the String values read from the response, with no numeric or
   * date conversion here.
   */
  data class OnUpdateBet(
    val id: String,
    val type: BetType,
    val status: BetStatus,
    val odds: List<Odd>,
    val cashOutOrders: List<CashOutOrder>,
    val stake: String,
    val stakeInUsd: String,
    val refundBase: String,
    val refundBaseInUsd: String,
    val refundSum: String,
    val refundSumInUsd: String,
    val systemSizes: List<Int>,
    val playerId: String,
    val createdAt: String,
    val updatedAt: String,
    val currencyCode: String,
    val declineReason: String,
    val freebetId: String,
    val declineContext: List<DeclineContext>,
  )

  data class Odd(
    val odd: Odd1,
    val market: Market,
    val sportEvent: SportEvent,
  )

  /**
   * Holds the inner odd { id } selection, since the name Odd already belongs to the list element
   * class.
   */
  data class Odd1(
    val id: String,
  )

  /**
   * Pairs __typename with the parsed Market fragment, matching "market { __typename ...Market }"
   * in the document.
   */
  data class Market(
    val __typename: String,
    val market: web.betting.fragment.Market,
  )

  data class SportEvent(
    val id: String,
  )

  data class CashOutOrder(
    val id: String,
    val amount: String,
    val refundAmount: String,
    val currencyCode: String,
    val status: Status,
  )

  data class Status(
    val code: CashOutOrderStatusCode,
    val reason: String,
  )

  data class DeclineContext(
    val type: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "f14c40541fd75a6adb0cdae7d37e8ff8ecfdbc90f2db5a0625f61f4bcd728999"

    /**
     * The getter returns the full text each time, including the MarketBase, Odd and Market
     * fragment definitions that the market selection depends on.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription onUpdateBet { onUpdateBet { id type status odds { odd { id } market { __typename ...Market } sportEvent { id } } cashOutOrders { id amount refundAmount currencyCode status { code reason } } stake stakeInUsd refundBase refundBaseInUsd refundSum refundSumInUsd systemSizes playerId createdAt updatedAt currencyCode declineReason freebetId declineContext { type } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }"

    const val OPERATION_NAME: String = "onUpdateBet"
  }
}
