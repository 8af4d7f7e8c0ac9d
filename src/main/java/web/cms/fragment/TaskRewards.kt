/*
 * Models the task rewards fragment: a reward type string plus settings that hold a typed reward
 * type and per-currency min and max values, which may be any JSON value or null.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment
import web.cms.type.RewardTypeEnumType

data class TaskRewards(
  val rewardType: String,
  val settings: Settings,
) : Fragment.Data {
  data class Settings(
    val currencyMap: List<CurrencyMap>,
    val rewardType: RewardTypeEnumType,
  )

  data class CurrencyMap(
    val currencyCode: String,
    val max: Any?,
    val min: Any?,
  )
}
