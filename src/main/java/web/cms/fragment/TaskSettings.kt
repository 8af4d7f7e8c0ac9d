/*
 * Holds task settings read through an Apollo GraphQL fragment: bet tasks pair bet-amount
 * thresholds and a bet count with rewards, and deposit tasks pair deposit-amount thresholds with
 * rewards.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Implements Fragment.Data so Apollo can hand it back as the fragment's data.
 */
data class TaskSettings(
  val betTaskSettings: List<BetTaskSetting>,
  val depositTaskSettings: List<DepositTaskSetting>,
) : Fragment.Data {
  /**
   * 投注任务設定
   */
  data class BetTaskSetting(
    /**
     * 投注金額設定
     */
    val totalBetAmount: List<TotalBetAmount>,
    /**
     * 投注次數
     */
    val betCount: Int,
    val rewards: List<Reward>,
  )

  /**
   * 存款任務設定
   */
  data class DepositTaskSetting(
    /**
     * 存款金額設定
     */
    val totalDepositAmount: List<TotalDepositAmount>,
    val rewards: List<Reward1>,
  )

  /**
   * 投注金額設定
   */
  data class TotalBetAmount(
    val min: Any?,
  )

  /**
   * __typename holds the GraphQL type name of each reward.
   */
  data class Reward(
    val __typename: String,
    val taskRewards: TaskRewards,
  )

  /**
   * 存款金額設定
   */
  data class TotalDepositAmount(
    val min: Any?,
  )

  /**
   * Same fields as Reward, but a distinct type, so the two never compare equal.
   */
  data class Reward1(
    val __typename: String,
    val taskRewards: TaskRewards,
  )
}
