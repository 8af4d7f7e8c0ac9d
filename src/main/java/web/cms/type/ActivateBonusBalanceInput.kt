/*
 * Input object identifying a bonus balance by id and group name, plus an active flag.
 */
package web.cms.type

data class ActivateBonusBalanceInput(
  val bonusBalanceId: Int,
  val bonusBalanceGroupName: String,
  val active: Boolean
)
