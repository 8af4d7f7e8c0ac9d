/*
 * Describes task settings as two lists, bet settings and deposit settings, and spells out their
 * fields in place instead of delegating them per kind. Bet settings ask for totalBetAmount
 * currency maps, a required betCount and rewards. Deposit settings ask for totalDepositAmount
 * currency maps and rewards. Both reward lists select __typename and apply
 * TaskRewardsSelections.__root behind a TaskSettingsRewards type condition, so the reward fields
 * are shared with that object.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.type.BetTaskSettings
import web.cms.type.Decimal
import web.cms.type.DepositTaskSettings
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.SettingsCurrencyMap
import web.cms.type.TaskSettingsRewards

public object TaskSettingsSelections {
  /**
   * Each currency map here yields only its optional min decimal. Unlike the currency map in
   * TaskRewardsSelections, currencyCode and max are not selected.
   */
  private val minTotalBetAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = Decimal.type
    ).build()
  )

  private val rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaskSettingsRewards",
      possibleTypes = listOf("TaskSettingsRewardsImpl")
    ).selections(TaskRewardsSelections.__root).build()
  )

  private val betTaskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalBetAmount",
      type =
          SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(minTotalBetAmount).build(),
    CompiledField.Builder(
      name = "betCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewards",
      type =
          TaskSettingsRewards.type.notNull().list().notNull()
    ).selections(rewards).build()
  )

  private val minTotalDepositAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = Decimal.type
    ).build()
  )

  /**
   * rewards1 holds the same selections as rewards. The suffix keeps the two private names apart,
   * because both nested fields are called rewards.
   */
  private val rewards1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaskSettingsRewards",
      possibleTypes = listOf("TaskSettingsRewardsImpl")
    ).selections(TaskRewardsSelections.__root).build()
  )

  private val depositTaskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalDepositAmount",
      type =
          SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(minTotalDepositAmount).build(),
    CompiledField.Builder(
      name = "rewards",
      type =
          TaskSettingsRewards.type.notNull().list().notNull()
    ).selections(rewards1).build()
  )

  /**
   * Declared last because it refers to the private lists above, which must already be initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "betTaskSettings",
      type =
          BetTaskSettings.type.notNull().list().notNull()
    ).selections(betTaskSettings).build(),
    CompiledField.Builder(
      name = "depositTaskSettings",
      type =
          DepositTaskSettings.type.notNull().list().notNull()
    ).selections(depositTaskSettings).build()
  )
}
