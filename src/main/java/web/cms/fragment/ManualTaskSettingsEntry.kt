/*
 * Kotlin shapes of one manual task settings entry: its rewards, each reward's settings, and
 * per-currency limits.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment
import web.cms.type.RewardTypeEnumType

data class ManualTaskSettingsEntry(
  val id: String,
  val rewards: List<Reward>
) : Fragment.Data {
  data class Reward(
    val id: String,
    val rewardType: String,
    val settings: Settings
  )

  data class Settings(
    val rewardType: RewardTypeEnumType,
    val currencyMap: List<CurrencyMap>
  )

  /**
   * The max value has no fixed type and may be null.
   */
  data class CurrencyMap(
    val max: Any?,
    val currencyCode: String
  )
}
