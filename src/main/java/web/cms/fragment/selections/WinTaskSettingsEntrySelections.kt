/*
 * Describes a win task's settings: a required id and winCount, a list of gameIds, and two
 * currency-map lists, amountPerWin and totalWinAmount. Both currency lists select __typename and
 * apply SettingsCurrencyEntrySelections.__root under a SettingsCurrencyMap type condition, so the
 * per-currency fields are defined in that object. TaskSettingsCollectionEntrySelections applies
 * this __root to its winTaskSettings items.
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

public object WinTaskSettingsEntrySelections {
  private val amountPerWin: List<CompiledSelection> = listOf(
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
   * Holds the same selections as amountPerWin, under a name matching its own field.
   */
  private val totalWinAmount: List<CompiledSelection> = listOf(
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
   * gameIds is a scalar list with no sub-selection and is non-null at both levels: an empty list
   * is valid, but a null list or a null id is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "winCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountPerWin",
      type =
          SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(amountPerWin).build(),
    CompiledField.Builder(
      name = "totalWinAmount",
      type =
          SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(totalWinAmount).build(),
    CompiledField.Builder(
      name = "gameIds",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )
}
