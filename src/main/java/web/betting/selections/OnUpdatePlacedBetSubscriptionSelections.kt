/*
 * Describes, as a static Apollo compiled-selection tree, the fields requested by the onUpdateBet
 * subscription and the shape of the data expected back. The public __root is the entry point: its
 * single onUpdateBet field nests the private lists declared above it, and each list can nest
 * further lists. A Kotlin object runs its property initializers in declaration order, so every
 * child list must be declared before the list that references it, or the parent would capture a
 * null. The lists are built once, when the object is first accessed, and nothing changes them
 * afterwards.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.Bet
import web.betting.type.BetDeclineContextItem
import web.betting.type.BetOdd
import web.betting.type.BetStatus
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.Odd
import web.betting.type.Restriction
import web.betting.type.RestrictionType
import web.betting.type.SportEvent

public object OnUpdatePlacedBetSubscriptionSelections {
  /**
   * Odd, market and sport event (this list and the next two) each select only id, so an update
   * identifies the related entities but carries none of their names or values.
   */
  private val __odd: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __market: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __sportEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applied to each element of the odds list; all three nested objects are declared non-null.
   */
  private val __odds: List<CompiledSelection> = listOf(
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
   * Used only when a restriction's __typename is PlayerLimitRestriction. reason is the only field
   * in this whole tree declared without notNull, so it may come back absent.
   */
  private val __onPlayerLimitRestriction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = RestrictionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is selected next to the fragment so the concrete type can be matched against the
   * type condition; a restriction of any other type yields only its __typename.
   */
  private val __restrictions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PlayerLimitRestriction",
      possibleTypes = listOf("PlayerLimitRestriction")
    ).selections(__onPlayerLimitRestriction).build()
  )

  /**
   * restrictions is a non-null list of non-null items, so an empty list is allowed but a null
   * entry is not.
   */
  private val __onBetDeclineContextRestrictions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "restrictions",
      type = Restriction.type.notNull().list().notNull()
    ).selections(__restrictions).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same pattern one level up: only decline-context items whose __typename is
   * BetDeclineContextRestrictions get their restrictions and type selected.
   */
  private val __declineContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BetDeclineContextRestrictions",
      possibleTypes = listOf("BetDeclineContextRestrictions")
    ).selections(__onBetDeclineContextRestrictions).build()
  )

  /**
   * Resulting nesting: onUpdateBet, then odds, then odd/market/sportEvent; and onUpdateBet, then
   * declineContext, then the restrictions fragment, then the player-limit fragment.
   */
  private val __onUpdateBet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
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
      name = "declineReason",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "declineContext",
      type = BetDeclineContextItem.type.notNull().list().notNull()
    ).selections(__declineContext).build()
  )

  /**
   * The only public member, and the one to hand to the operation; it takes no arguments, unlike
   * the sport-event subscriptions in this package.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateBet",
      type = Bet.type.notNull()
    ).selections(__onUpdateBet).build()
  )
}
