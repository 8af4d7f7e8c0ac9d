/*
 * Declares the selection for a betting task settings entry: an id and three counts (bets, wins,
 * losses), each with a required list of currency maps for its total. Every currency-map list
 * selects __typename plus the SettingsCurrencyEntrySelections fields through a fragment that
 * applies to SettingsCurrencyMapImpl. The three private lists are declared before __root so they
 * exist when __root is built.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.SettingsCurrencyMap

public object BettingTaskSettingsEntrySelections {
  /**
   * The three nested lists below have the same contents; each is attached to a different amount
   * field in __root.
   */
  private val __totalBetAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SettingsCurrencyMap",
      possibleTypes = listOf("SettingsCurrencyMapImpl")
    ).selections(SettingsCurrencyEntrySelections.__root).build()
  )

  /**
   * Selections for each element of totalWinAmount.
   */
  private val __totalWinAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SettingsCurrencyMap",
      possibleTypes = listOf("SettingsCurrencyMapImpl")
    ).selections(SettingsCurrencyEntrySelections.__root).build()
  )

  /**
   * Selections for each element of totalLossAmount.
   */
  private val __totalLossAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SettingsCurrencyMap",
      possibleTypes = listOf("SettingsCurrencyMapImpl")
    ).selections(SettingsCurrencyEntrySelections.__root).build()
  )

  /**
   * Fields are listed in count-then-amount pairs: betCount with totalBetAmount, winCount with
   * totalWinAmount, lossCount with totalLossAmount. Every field is required, and the amount lists
   * may not hold null elements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "betCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalBetAmount",
      type = SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(__totalBetAmount).build(),
    CompiledField.Builder(
      name = "winCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalWinAmount",
      type = SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(__totalWinAmount).build(),
    CompiledField.Builder(
      name = "lossCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalLossAmount",
      type = SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(__totalLossAmount).build()
  )
}
