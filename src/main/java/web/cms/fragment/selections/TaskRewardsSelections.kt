/*
 * Lays out the nested selections for a task reward. The root asks for a reward type string and a
 * settings object. Settings asks for a list of currency maps and an enum reward type. Each
 * currency map asks for a currency code and optional min and max decimals. The private lists are
 * declared above __root because Kotlin initializes object properties in declaration order, and
 * __root refers to them.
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

public object TaskRewardsSelections {
  private val currencyMap: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = Decimal.type
    ).build()
  )

  /**
   * currencyMap is a non-null list of non-null entries: an empty list is accepted, but neither the
   * list nor an entry may be null.
   */
  private val settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyMap",
      type =
          SettingsCurrencyMap.type.notNull().list().notNull()
    ).selections(currencyMap).build(),
    CompiledField.Builder(
      name = "rewardType",
      type = RewardTypeEnumType.type.notNull()
    ).build()
  )

  /**
   * rewardType is selected at two levels: here as a plain string, and inside settings as
   * RewardTypeEnumType.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rewardType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = RewardsBasicSettings.type.notNull()
    ).selections(settings).build()
  )
}
