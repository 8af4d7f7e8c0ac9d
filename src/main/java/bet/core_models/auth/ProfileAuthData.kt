/*
 * Profile snapshot: user state, optional currency and balance, a message count, and bonus and
 * free-spin lists that default to empty.
 */
package bet.core_models.auth

import bet.core_models.balance.BalanceData
import bet.core_models.balance.FreeSpinData

data class ProfileAuthData(
  val userState: EUserState,
  val currencyCode: String?,
  val balance: Double?,
  val messagesCount: Int = 0,
  val bonusesBalances: List<BalanceData> = emptyList(),
  val freeSpinData: List<FreeSpinData> = emptyList()
)
