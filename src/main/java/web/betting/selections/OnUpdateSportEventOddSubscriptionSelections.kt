/*
 * Describes the selection tree for an onUpdateSportEvent subscription that returns the event id,
 * its disabled flag and its markets. The fields of each market are not listed here: they come from
 * MiniMarketSelections.__root through a fragment, so editing that shared list changes this
 * subscription too. Two operation variables are bound to the field's arguments at the root.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.MiniMarketSelections
import web.betting.type.GraphQLBoolean
import web.betting.type.GraphQLString
import web.betting.type.Market
import web.betting.type.SportEvent

public object OnUpdateSportEventOddSubscriptionSelections {
  /**
   * The fragment's type condition and possible types are both Market, matching the declared item
   * type of the markets list, so each market gets the shared MiniMarket fields alongside
   * __typename.
   */
  private val __markets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Market",
      possibleTypes = listOf("Market")
    ).selections(MiniMarketSelections.__root).build()
  )

  private val __onUpdateSportEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "markets",
      type = Market.type.notNull().list().notNull()
    ).selections(__markets).build()
  )

  /**
   * The argument marketIds is filled from a variable named marketTypeIds, not marketIds, so the
   * operation's variables must use that name; sportEventId comes from the variable id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateSportEvent",
      type = SportEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "marketIds",
        value = CompiledVariable("marketTypeIds")
      ),
      CompiledArgument(
        name = "sportEventId",
        value = CompiledVariable("id")
      )
    )).selections(__onUpdateSportEvent).build()
  )
}
