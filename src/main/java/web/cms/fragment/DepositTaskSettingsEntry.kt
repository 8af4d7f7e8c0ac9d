/*
 * Holds a deposit task's settings: an id, a deposit count, and two lists of wrapped currency
 * entries.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class DepositTaskSettingsEntry(
  val id: String,
  val depositCount: Int,
  val totalDepositAmount: List<TotalDepositAmount>,
  val amountPerDeposit: List<AmountPerDeposit>,
) : Fragment.Data {
  /**
   * Each item pairs a GraphQL __typename with a SettingsCurrencyEntry.
   */
  data class TotalDepositAmount(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )

  data class AmountPerDeposit(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )
}
