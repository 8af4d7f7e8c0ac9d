/*
 * Describes how a manual task's settings are read: its id and a non-null list of rewards, each
 * with an id, a rewardType string and a settings object. The settings object holds an enum
 * rewardType and a currency list. Those list elements are read directly as max and currencyCode,
 * with no __typename or fragment, so unlike SettingsCurrencyEntrySelections no min is asked for.
 * Nested sets come before the sets that use them because object properties initialize in
 * declaration order.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.Decimal
import web.cms.type.GraphQLString
import web.cms.type.RewardTypeEnumType
import web.cms.type.RewardsBasicSettings
import web.cms.type.SettingsCurrencyMap
import web.cms.type.TaskSettingsRewards

public object ManualTaskSettingsEntrySelections {
  /**
   * max uses Decimal.type without notNull, so it may be null, while currencyCode must always be
   * present.
   */
  private val currencyMap: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "max",
            type = Decimal.type
        ).build(),
        CompiledField.Builder(
            name = "currencyCode",
            type = GraphQLString.type.notNull()
        ).build()
  )

  private val settings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rewardType",
            type = RewardTypeEnumType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currencyMap",
            type = SettingsCurrencyMap.type.notNull().list().notNull()
        )
        .selections(
            selections = currencyMap
            )
        .build()
  )

  /**
   * Here rewardType is read as a plain string, while settings.rewardType inside the nested set is
   * read as RewardTypeEnumType.
   */
  private val rewards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rewardType",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "settings",
            type = RewardsBasicSettings.type.notNull()
        )
        .selections(
            selections = settings
            )
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rewards",
            type = TaskSettingsRewards.type.notNull().list().notNull()
        )
        .selections(
            selections = rewards
            )
        .build()
  )
}
