/*
 * Immutable Apollo fragment data for one bonus player: status and currency, a list of task entries
 * that are either deposit or betting tasks, and a timeline of creation and completion times.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Fragment
import web.auth.type.BonusPlayerStatus
import web.auth.type.BonusTaskDataStatus
import web.auth.type.BonusTaskType

data class BonusPlayerEntry(
  val id: String,
  val isActive: Boolean,
  val playerId: String,
  val currencyCode: String?,
  val status: BonusPlayerStatus,
  val tasksData: List<TasksDatum>,
  val timeLineData: TimeLineData
) : Fragment.Data {
  /**
   * __typename tells which variant field to read, and both variant fields are nullable, so callers
   * must check each for null before use.
   */
  data class TasksDatum(
    val __typename: String,
    val onBonusTaskDepositData: OnBonusTaskDepositData?,
    val onBonusTaskBettingData: OnBonusTaskBettingData?
  )

  data class TimeLineData(
    val createdAt: String,
    val completedAt: String,
    val tasksCompletedAt: List<TasksCompletedAt>
  )

  data class OnBonusTaskDepositData(
    val id: String,
    val deposits: List<String>,
    val status: BonusTaskDataStatus,
    val type: BonusTaskType
  )

  data class OnBonusTaskBettingData(
    val id: String,
    val bets: List<Bet>,
    val status: BonusTaskDataStatus,
    val type: BonusTaskType
  )

  /**
   * Amounts are kept as strings, so callers must parse them before doing arithmetic.
   */
  data class Bet(
    val id: String,
    val betAmount: String,
    val winAmount: String
  )

  data class TasksCompletedAt(
    val name: String,
    val value: String
  )
}
