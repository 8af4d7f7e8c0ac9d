/*
 * Selects five lists of task settings, one per task kind: deposit, betting, bet, win and manual.
 * Each list is non-null with non-null items. For every kind, a private list asks for __typename
 * and then applies a type condition whose fields come from the matching EntrySelections object's
 * __root, so the item fields are defined there rather than here. Selecting __typename lets Apollo
 * compare each item's concrete type with possibleTypes before it applies those fields. The private
 * lists come before __root because object properties initialize in declaration order.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.type.BetTaskSettings
import web.cms.type.BettingTaskSettings
import web.cms.type.DepositTaskSettings
import web.cms.type.GraphQLString
import web.cms.type.ManualTaskSettings
import web.cms.type.WinTaskSettings

public object TaskSettingsCollectionEntrySelections {
  /**
   * For example, an item whose __typename is DepositTaskSettingsImpl is in possibleTypes, so the
   * fields of DepositTaskSettingsEntrySelections.__root are read for it. An item with any other
   * typename gets only __typename from this list.
   */
  private val depositTaskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DepositTaskSettings",
      possibleTypes = listOf("DepositTaskSettingsImpl")
    ).selections(DepositTaskSettingsEntrySelections.__root).build()
  )

  private val bettingTaskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BettingTaskSettings",
      possibleTypes = listOf("BettingTaskSettingsImpl")
    ).selections(BettingTaskSettingsEntrySelections.__root).build()
  )

  private val betTaskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BetTaskSettings",
      possibleTypes = listOf("BetTaskSettingsImpl")
    ).selections(BetTaskSettingsEntrySelections.__root).build()
  )

  /**
   * Applies WinTaskSettingsEntrySelections.__root, so changes to the win settings fields are made
   * in that object.
   */
  private val winTaskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WinTaskSettings",
      possibleTypes = listOf("WinTaskSettingsImpl")
    ).selections(WinTaskSettingsEntrySelections.__root).build()
  )

  private val manualTaskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ManualTaskSettings",
      possibleTypes = listOf("ManualTaskSettingsImpl")
    ).selections(ManualTaskSettingsEntrySelections.__root).build()
  )

  /**
   * Each entry pairs its list type with the private selection list for the same kind. Adding a
   * kind therefore needs both a new private list above and a new entry here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "depositTaskSettings",
      type =
          DepositTaskSettings.type.notNull().list().notNull()
    ).selections(depositTaskSettings).build(),
    CompiledField.Builder(
      name = "bettingTaskSettings",
      type =
          BettingTaskSettings.type.notNull().list().notNull()
    ).selections(bettingTaskSettings).build(),
    CompiledField.Builder(
      name = "betTaskSettings",
      type =
          BetTaskSettings.type.notNull().list().notNull()
    ).selections(betTaskSettings).build(),
    CompiledField.Builder(
      name = "winTaskSettings",
      type =
          WinTaskSettings.type.notNull().list().notNull()
    ).selections(winTaskSettings).build(),
    CompiledField.Builder(
      name = "manualTaskSettings",
      type =
          ManualTaskSettings.type.notNull().list().notNull()
    ).selections(manualTaskSettings).build()
  )
}
