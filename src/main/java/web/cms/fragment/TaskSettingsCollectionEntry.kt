/*
 * Models Apollo fragment data as five typed lists, one per task kind, where every element wraps a
 * GraphQL __typename string around that kind's own settings entry type.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Apollo fragment data; each list holds one settings entry per task of that kind.
 */
data class TaskSettingsCollectionEntry(
  val depositTaskSettings: List<DepositTaskSetting>,
  val bettingTaskSettings: List<BettingTaskSetting>,
  val betTaskSettings: List<BetTaskSetting>,
  val winTaskSettings: List<WinTaskSetting>,
  val manualTaskSettings: List<ManualTaskSetting>,
) : Fragment.Data {
  /**
   * Same shape as the other four wrappers: the __typename string from the response, paired with
   * the deposit settings entry.
   */
  data class DepositTaskSetting(
    val __typename: String,
    val depositTaskSettingsEntry: DepositTaskSettingsEntry,
  )

  data class BettingTaskSetting(
    val __typename: String,
    val bettingTaskSettingsEntry: BettingTaskSettingsEntry,
  )

  data class BetTaskSetting(
    val __typename: String,
    val betTaskSettingsEntry: BetTaskSettingsEntry,
  )

  data class WinTaskSetting(
    val __typename: String,
    val winTaskSettingsEntry: WinTaskSettingsEntry,
  )

  /**
   * Manual tasks use the same wrapper pattern, with their own entry type.
   */
  data class ManualTaskSetting(
    val __typename: String,
    val manualTaskSettingsEntry: ManualTaskSettingsEntry,
  )
}
