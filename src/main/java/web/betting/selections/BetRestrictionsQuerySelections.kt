/*
 * Describes the calculateBet query field, of which only the restrictions list is read. Selections
 * nest from __root through __calculateBet and __restrictions down to __onBetTypeRestriction. Each
 * list is declared before the one that uses it, because object properties initialize in
 * declaration order.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.BetType
import web.betting.type.CalculatedBetResult
import web.betting.type.GraphQLString
import web.betting.type.Restriction
import web.betting.type.RestrictionType

object BetRestrictionsQuerySelections {
  /**
   * Read only for items whose __typename is BetTypeRestriction: the restriction type, the sport
   * event it concerns and the bet type.
   */
  private val __onBetTypeRestriction: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", RestrictionType.type.notNull()).build(),
    CompiledField.Builder("sportEventId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("betType", BetType.type.notNull()).build()
  )

  /**
   * Items of any other Restriction type still fit the list, but only their __typename is read.
   */
  private val __restrictions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "BetTypeRestriction",
      possibleTypes = listOf(
        "BetTypeRestriction"
      )
    ).selections(__onBetTypeRestriction).build()
  )

  private val __calculateBet: List<CompiledSelection> = listOf(
    CompiledField.Builder("restrictions",
        Restriction.type.notNull().list().notNull()).selections(__restrictions).build()
  )

  /**
   * Two arguments take variables with different names: betType reads the variable type, and
   * systemSizes reads systemSize. The operation's variables must use those names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("calculateBet", CalculatedBetResult.type.notNull()).arguments(listOf(
        CompiledArgument(
          name = "betType",
          value = CompiledVariable("type")
        ),
        CompiledArgument(
          name = "selections",
          value = CompiledVariable("selections")
        ),
        CompiledArgument(
          name = "systemSizes",
          value = CompiledVariable("systemSize")
        )
      )).selections(__calculateBet).build()
  )
}
