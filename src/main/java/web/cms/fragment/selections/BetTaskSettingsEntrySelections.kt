/*
 * Declares the selection for a bet task settings entry: a required id, betCount and gameIds, plus
 * two required lists of currency maps. Each map element selects __typename and, through a fragment
 * on SettingsCurrencyMap, the fields of SettingsCurrencyEntrySelections. The two nested lists are
 * built before __root, which uses them.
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

public object BetTaskSettingsEntrySelections {
  /**
   * __typename is selected next to the fragment, and the fragment's fields apply only for the
   * concrete type SettingsCurrencyMapImpl.
   */
  private val __amountPerBet: List<CompiledSelection> = listOf(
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
   * Identical to __amountPerBet but attached to totalBetAmount.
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
   * notNull().list().notNull() means neither a list nor any of its elements may be null. That
   * holds for amountPerBet, totalBetAmount and gameIds.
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
      name = "amountPerBet",
      type = SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(__amountPerBet).build(),
    CompiledField.Builder(
      name = "totalBetAmount",
      type = SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(__totalBetAmount).build(),
    CompiledField.Builder(
      name = "gameIds",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )
}
