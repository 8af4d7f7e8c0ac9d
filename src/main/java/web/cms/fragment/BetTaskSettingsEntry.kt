/*
 * Holds one bet task's settings as an Apollo fragment: its id, bet count, game ids, and two lists
 * whose entries each wrap a SettingsCurrencyEntry fragment.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class BetTaskSettingsEntry(
  val id: String,
  val betCount: Int,
  val amountPerBet: List<AmountPerBet>,
  val totalBetAmount: List<TotalBetAmount>,
  val gameIds: List<String>,
) : Fragment.Data {
  data class AmountPerBet(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )

  data class TotalBetAmount(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )
}
