/*
 * Describes the placeBet mutation: eight operation variables are bound to the mutation's
 * arguments, and the returned Bet is read back in full. Private lists are declared child-first,
 * for the same initialization-order reason as in the other selection objects. The bet's odds carry
 * the odd's name, status and value, the market name, and the event's fixture title and competitor
 * names. The placed-bet subscription, by contrast, returns only ids for these.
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
import web.betting.type.BetOdd
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.Odd
import web.betting.type.OddStatus
import web.betting.type.SportEvent
import web.betting.type.SportEventCompetitor
import web.betting.type.SportEventFixture

public object PlaceBetMutationSelections {
  /**
   * value, like every amount in this file, is selected as a String rather than a number.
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
   * The market's id and name; the update subscription selects only the id.
   */
  private val __market: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only competitor names are read; competitors is a non-null list of non-null items.
   */
  private val __competitors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Holds the fixture title plus the list of competitors.
   */
  private val __fixture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "competitors",
      type = SportEventCompetitor.type.notNull().list().notNull()
    ).selections(__competitors).build()
  )

  /**
   * Nests the fixture under the event id.
   */
  private val __sportEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fixture",
      type = SportEventFixture.type.notNull()
    ).selections(__fixture).build()
  )

  /**
   * updatedAt is recorded for each bet odd as well as for the bet itself.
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
   * type is selected directly on each decline-context item, without __typename or a fragment, so
   * restrictions are never fetched in this response; the subscription fetches them.
   */
  private val __declineContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every field here is declared non-null, including declineReason and freebetId. Stake and refund
   * amounts, in the bet currency and in USD, are all Strings; systemSizes is a non-null list of
   * non-null Ints.
   */
  private val __placeBet: List<CompiledSelection> = listOf(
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
      name = "declineContext",
      type = BetDeclineContextItem.type.notNull().list().notNull()
    ).selections(__declineContext).build()
  )

  /**
   * The arguments are listed in alphabetical order by name. Each argument is bound to the variable
   * of the same name, except oddAcceptStrategy, which reads the variable strategy.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placeBet",
      type = Bet.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "freebetId",
        value = CompiledVariable("freebetId")
      ),
      CompiledArgument(
        name = "insurance",
        value = CompiledVariable("insurance")
      ),
      CompiledArgument(
        name = "oddAcceptStrategy",
        value = CompiledVariable("strategy")
      ),
      CompiledArgument(
        name = "odds",
        value = CompiledVariable("odds")
      ),
      CompiledArgument(
        name = "stake",
        value = CompiledVariable("stake")
      ),
      CompiledArgument(
        name = "stakeMode",
        value = CompiledVariable("stakeMode")
      ),
      CompiledArgument(
        name = "systemSize",
        value = CompiledVariable("systemSize")
      ),
      CompiledArgument(
        name = "type",
        value = CompiledVariable("type")
      )
    )).selections(__placeBet).build()
  )
}
