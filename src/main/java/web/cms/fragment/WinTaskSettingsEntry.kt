/*
 * Holds the WinTaskSettingsEntry fragment's fields as immutable Apollo Fragment.Data. Both
 * currency lists pair a SettingsCurrencyEntry with its GraphQL __typename.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class WinTaskSettingsEntry(
  val id: String,
  val winCount: Int,
  val amountPerWin: List<AmountPerWin>,
  val totalWinAmount: List<TotalWinAmount>,
  val gameIds: List<String>,
) : Fragment.Data {
  data class AmountPerWin(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )

  data class TotalWinAmount(
    val __typename: String,
    val settingsCurrencyEntry: SettingsCurrencyEntry,
  )
}
