/*
 * Lays out, as Apollo compiled selections, the full response shape of a bets query: a required
 * list of bets, each with its odds (the odd picked, its market and the sport event), cash-out
 * orders, an optional insurance block and decline-context items. Leaf lists come first and are
 * composed upward through selections() until __root, the only public entry, which takes the
 * caller's input variable. Every field is declared non-null except insurance, so a null anywhere
 * else does not fit the declared shape.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.type.Bet
import web.betting.type.BetDeclineContextItem
import web.betting.type.BetInsurance
import web.betting.type.BetInsuranceStatus
import web.betting.type.BetOdd
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.CashOutOrder
import web.betting.type.CashOutOrderStatus
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorScore
import web.betting.type.CompetitorType
import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.Odd
import web.betting.type.OddStatus
import web.betting.type.Pair
import web.betting.type.SportEvent
import web.betting.type.SportEventCompetitor
import web.betting.type.SportEventFixture
import web.betting.type.SportEventStatus

public object GetBetsQuerySelections {
  /**
   * Full detail for the single odd a bet was placed on, including isActive and status, which the
   * market-level list __odds1 does not select.
   */
  private val __odd: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OddStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Slimmer odd used inside a market's odds list, with only id, name and value; reading isActive
   * or status from market odds would need those fields added here.
   */
  private val __odds1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The odds field is a non-null list of non-null items, so an empty list fits the type but a null
   * list or a null element does not.
   */
  private val __market: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "odds",
      type = Odd.type.notNull().list().notNull()
    ).selections(__odds1).build()
  )

  /**
   * Name/value entries for a sport event's meta; Pair resolves to web.betting.type.Pair through
   * the explicit import, which takes precedence over Kotlin's default Pair.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One score entry for a competitor: points is selected as a string while number is an Int.
   */
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * A competitor's score is a list of __score objects, which differs from the fixture's own score
   * field, a single string; keep the two apart when mapping data.
   */
  private val __competitors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompetitorType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "homeAway",
      type = CompetitorHomeAway.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templatePosition",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = CompetitorScore.type.notNull().list().notNull()
    ).selections(__score).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The fixture nests __competitors, so one fixture yields two list levels: its competitors, and
   * each competitor's list of scores.
   */
  private val __fixture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = SportEventStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "competitors",
      type = SportEventCompetitor.type.notNull().list().notNull()
    ).selections(__competitors).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Within a sport event, meta is a required list of pairs while fixture is a single required
   * object that carries all the fixture-level fields below it.
   */
  private val __sportEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "providerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "meta",
      type = Pair.type.notNull().list().notNull()
    ).selections(__meta).build(),
    CompiledField.Builder(
      name = "fixture",
      type = SportEventFixture.type.notNull()
    ).selections(__fixture).build()
  )

  /**
   * One element of a bet's odds list; the Odd type appears twice beneath it with different
   * selections, the full __odd under odd and the slim __odds1 under market.odds.
   */
  private val __odds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "odd",
      type = Odd.type.notNull()
    ).selections(__odd).build(),
    CompiledField.Builder(
      name = "market",
      type = Market.type.notNull()
    ).selections(__market).build(),
    CompiledField.Builder(
      name = "sportEvent",
      type = SportEvent.type.notNull()
    ).selections(__sportEvent).build()
  )

  /**
   * A cash-out order's status is an object rather than a bare enum: code comes from
   * CashOutOrderStatusCode and reason is a required string beside it.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CashOutOrderStatusCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Amounts and the currency code are selected as strings, and status nests __status, so each
   * order carries both its code and its reason.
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
      name = "updatedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CashOutOrderStatus.type.notNull()
    ).selections(__status).build()
  )

  /**
   * These fields are read only when the parent insurance field is present, since insurance is
   * declared without notNull() and may be null.
   */
  private val __insurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BetInsuranceStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundAmount",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the type string is selected for each decline-context item; because declineContext is a
   * required list, a bet with no context must come back as an empty list, not null.
   */
  private val __declineContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * systemSizes is a list of Int scalars with no subselection, and insurance is the only field in
   * this list declared without notNull().
   */
  private val __bets: List<CompiledSelection> = listOf(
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
    ).selections(__odds).build(),
    CompiledField.Builder(
      name = "cashOutOrders",
      type = CashOutOrder.type.notNull().list().notNull()
    ).selections(__cashOutOrders).build(),
    CompiledField.Builder(
      name = "stake",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stakeInUsd",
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
      name = "insurance",
      type = BetInsurance.type
    ).selections(__insurance).build(),
    CompiledField.Builder(
      name = "declineContext",
      type = BetDeclineContextItem.type.notNull().list().notNull()
    ).selections(__declineContext).build()
  )

  /**
   * The whole input variable is passed through by name, so renaming the variable in the operation
   * means changing CompiledVariable("input") to match.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bets",
      type = Bet.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
        )
      )).selections(__bets).build()
  )
}
