/*
 * Holds one bonus program as the data of a GraphQL fragment from the Apollo client, with its
 * template, flags and tasks. Each task carries completion and availability flags, type-specific
 * data, settings and timeline entries. TaskConnection lists which task ids link to which.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class BonusProgramProcessingDataEntry(
  val taskConnections: List<TaskConnection>,
  val programTemplateId: String,
  val name: String,
  val description: String,
  val active: Boolean,
  val completed: Boolean,
  val allowedSetActive: Boolean,
  val programPlayerId: String,
  val programTemplate: ProgramTemplate,
  val tasks: List<Task>,
) : Fragment.Data {
  /**
   * Links a task id to the string ids in tasksConnectedTo.
   */
  data class TaskConnection(
    val taskId: String,
    val tasksConnectedTo: List<String>,
  )

  data class ProgramTemplate(
    val __typename: String,
    val bonusProgramDataEntry: BonusProgramDataEntry,
  )

  data class Task(
    val completed: Boolean,
    val available: Boolean,
    val `data`: Data,
    val settings: Settings,
    val timeLineInfo: List<TimeLineInfo>,
  )

  /**
   * Each nullable on… field holds the inline-fragment fields that match __typename, so callers
   * check those fields for null before use.
   */
  data class Data(
    val __typename: String,
    val onBonusProgramDataDepositTaskData: OnBonusProgramDataDepositTaskData?,
    val onBonusProgramDataWinTaskData: OnBonusProgramDataWinTaskData?,
    val onBonusProgramDataBetTaskData: OnBonusProgramDataBetTaskData?,
    val onBonusProgramDataBettingTaskData: OnBonusProgramDataBettingTaskData?,
    val onBonusProgramDataManualTaskData: OnBonusProgramDataManualTaskData?,
  )

  data class OnBonusProgramDataDepositTaskData(
    val id: String,
    val deposits: List<Any>,
  )

  data class OnBonusProgramDataWinTaskData(
    val id: String,
    val wins: List<Any>,
  )

  data class OnBonusProgramDataBetTaskData(
    val id: String,
    val bets: List<Any>,
  )

  data class OnBonusProgramDataBettingTaskData(
    val id: String,
    val bettingBets: List<BettingBet>,
  )

  /**
   * Amounts are typed Any?, so they must be null-checked and cast before arithmetic.
   */
  data class BettingBet(
    val betAmount: Any?,
    val winAmount: Any?,
  )

  data class OnBonusProgramDataManualTaskData(
    val id: String,
  )

  data class Settings(
    val __typename: String,
    val taskSettingsCollectionEntry: TaskSettingsCollectionEntry,
  )

  /**
   * expiredAt is typed Any, so its format must be checked before use.
   */
  data class TimeLineInfo(
    val expiredAt: Any,
  )
}
