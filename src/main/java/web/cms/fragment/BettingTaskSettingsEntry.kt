/*
 * Holds one betting task's settings from a GraphQL response: counts of bets, wins and losses, each
 * beside a list of amounts whose elements pair a __typename with a SettingsCurrencyEntry fragment.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class BettingTaskSettingsEntry(
  val id: String,
  val betCount: Int,
  val totalBetAmount: List<TotalBetAmount>,
  val winCount: Int,
  val totalWinAmount: List<TotalWinAmount>,
  val lossCount: Int,
  val totalLossAmount: List<TotalLossAmount>,
) : Fragment.Data {
  data class TotalBetAmount(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )

  data class TotalWinAmount(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )

  data class TotalLossAmount(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )
}
