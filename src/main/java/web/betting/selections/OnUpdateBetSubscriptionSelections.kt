/*
 * Describes the selection tree of a bet-update subscription that takes no arguments; each event is
 * one Bet, read as scalars plus three nested object lists. __root wraps __onUpdateBet, which
 * embeds __odds, __cashOutOrders and __declineContext. __odds in turn embeds __odd, __market and
 * __sportEvent, and __cashOutOrders embeds __status. Leaf lists are declared first because object
 * properties initialise in source order, so a parent built before its child would capture null.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.fragment.selections.MarketSelections
import web.betting.type.Bet
import web.betting.type.BetDeclineContextItem
import web.betting.type.BetOdd
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.CashOutOrder
import web.betting.type.CashOutOrderStatus
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.Odd
import web.betting.type.SportEvent

public object OnUpdateBetSubscriptionSelections {
  /**
   * Only id is read for the odd, and below for the sport event, so consumers of this subscription
   * see only their identity. Any other field must be added here.
   */
  private val __odd: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * The market's fields come solely from the shared MarketSelections tree. __typename is selected
   * so the response names the concrete type matched against the Market condition.
   */
  private val __market: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Market",
      possibleTypes = listOf("Market")
    )
      .selections(MarketSelections.__root)
      .build(),
  )

  private val __sportEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Each BetOdd element links a bet leg to three objects, all typed non-null, so a response must
   * supply odd, market and sportEvent for every element.
   */
  private val __odds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "odd",
      type = Odd.type.notNull()
    )
      .selections(__odd)
      .build(),
    CompiledField.Builder(
      name = "market",
      type = Market.type.notNull()
    )
      .selections(__market)
      .build(),
    CompiledField.Builder(
      name = "sportEvent",
      type = SportEvent.type.notNull()
    )
      .selections(__sportEvent)
      .build(),
  )

  /**
   * code is typed as CashOutOrderStatusCode and reason as a non-null string, both under the status
   * object of each cash-out order.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CashOutOrderStatusCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * amount and refundAmount are typed as strings, not numbers, so any arithmetic on them needs
   * parsing by the consumer.
   */
  private val __cashOutOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CashOutOrderStatus.type.notNull()
    )
      .selections(__status)
      .build(),
  )

  private val __declineContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Every scalar field here is non-null. systemSizes is [Int!]! and, being a scalar list, takes no
   * sub-selection, while odds, cashOutOrders and declineContext each need the nested list declared
   * above them. Money values such as stake and refundSum are strings, each paired with an InUsd
   * string.
   */
  private val __onUpdateBet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = BetType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BetStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "odds",
      type = BetOdd.type.notNull().list().notNull()
    )
      .selections(__odds)
      .build(),
    CompiledField.Builder(
      name = "cashOutOrders",
      type = CashOutOrder.type.notNull().list().notNull()
    )
      .selections(__cashOutOrders)
      .build(),
    CompiledField.Builder(
      name = "stake",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stakeInUsd",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundBase",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundBaseInUsd",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundSum",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundSumInUsd",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "systemSizes",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "declineReason",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "freebetId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "declineContext",
      type = BetDeclineContextItem.type.notNull().list().notNull()
    )
      .selections(__declineContext)
      .build(),
  )

  /**
   * onUpdateBet takes no arguments, so unlike the other subscriptions here its root field carries
   * no arguments list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateBet",
      type = Bet.type.notNull()
    )
      .selections(__onUpdateBet)
      .build(),
  )
}
