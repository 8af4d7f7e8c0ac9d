/*
 * Holds the parsed result of an Apollo GraphQL fragment that describes a bonus template: its
 * identity, the tasks a player must complete and a timeline that groups tasks into lines of
 * blocks. Task and time-frame settings follow Apollo's inline-fragment pattern. A `__typename`
 * string is paired with nullable `On...` members, where the member matching the concrete GraphQL
 * type is filled and the others are null. Callers should branch on those nullable members, or on
 * `__typename`, before reading type-specific fields.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Fragment
import web.auth.type.BalanceType
import web.auth.type.BonusRewardType
import web.auth.type.BonusTaskBettingBetDetailsType
import web.auth.type.BonusTaskTimeFramePeriodType
import web.auth.type.BonusTaskTimeFrameType
import web.auth.type.BonusTaskType
import web.auth.type.OddMatchStrategy

data class BonusTemplateEntry(
  val id: String,
  val name: String,
  val description: String,
  val taskSettings: List<TaskSetting>,
  val timeLineSettings: TimeLineSettings
) : Fragment.Data {
  /**
   * At most one of `onBonusTaskBetting` and `onBonusTaskDeposit` applies to a given task, so code
   * reading betting or deposit limits must handle null for the other kind.
   */
  data class TaskSetting(
    val __typename: String,
    val id: String,
    val type: BonusTaskType,
    val reward: List<Reward>,
    val onBonusTaskBetting: OnBonusTaskBetting?,
    val onBonusTaskDeposit: OnBonusTaskDeposit?
  )

  data class TimeLineSettings(
    val lines: List<Line>
  )

  data class Reward(
    val id: String,
    val type: BonusRewardType
  )

  /**
   * The nullable counts mean a count condition may be absent. The `amountPer...` and
   * `total...Amount` lists hold one entry per currency.
   */
  data class OnBonusTaskBetting(
    val amountPerBet: List<AmountPerBet>,
    val amountPerLoss: List<AmountPerLoss>,
    val amountPerWin: List<AmountPerWin>,
    val balanceTypeIds: List<BalanceType>,
    val betCount: Int?,
    val betDetails: List<BetDetail>,
    val betFilters: BetFilters,
    val id: String,
    val lossCount: Int?,
    val lossUnique: Boolean,
    val reward: List<Reward1>,
    val totalBetAmount: List<TotalBetAmount>,
    val totalLossAmount: List<TotalLossAmount>,
    val totalWinAmount: List<TotalWinAmount>,
    val type: BonusTaskType,
    val unique: Boolean,
    val waitSettled: Boolean,
    val winAmountsInDeltas: Boolean,
    val winCount: Int?,
    val winUnique: Boolean
  )

  /**
   * Bounds are strings, not numbers, so they must be parsed to a decimal type before comparison.
   * Any of the three fields may be null.
   */
  data class AmountPerBet(
    val currencyCode: String?,
    val max: String?,
    val min: String?
  )

  data class AmountPerLoss(
    val currencyCode: String?,
    val max: String?,
    val min: String?
  )

  data class AmountPerWin(
    val currencyCode: String?,
    val max: String?,
    val min: String?
  )

  data class BetDetail(
    val type: BonusTaskBettingBetDetailsType
  )

  data class BetFilters(
    val marketIds: List<String>,
    val marketTypes: List<String>,
    val matchIds: List<String>,
    val oddMatchStrategy: OddMatchStrategy,
    val sportIds: List<String>,
    val tournamentIds: List<String>
  )

  /**
   * Has the same shape as `Reward` and `Reward2` but is a distinct class. Data-class equality
   * checks the class, so a `Reward1` never equals a `Reward` with the same values.
   */
  data class Reward1(
    val id: String,
    val type: BonusRewardType
  )

  data class TotalBetAmount(
    val currencyCode: String?,
    val min: String?
  )

  data class TotalLossAmount(
    val currencyCode: String?,
    val min: String?
  )

  data class TotalWinAmount(
    val currencyCode: String?,
    val min: String?
  )

  data class OnBonusTaskDeposit(
    val id: String,
    val depositCount: Int?,
    val amountPerDeposit: List<AmountPerDeposit>,
    val reward: List<Reward2>,
    val totalDepositAmount: List<TotalDepositAmount>,
    val type: BonusTaskType,
    val unique: Boolean
  )

  data class AmountPerDeposit(
    val currencyCode: String?,
    val max: String?,
    val min: String?
  )

  data class Reward2(
    val id: String,
    val type: BonusRewardType
  )

  data class TotalDepositAmount(
    val currencyCode: String?,
    val min: String?
  )

  data class Line(
    val blocks: List<Block>
  )

  /**
   * `taskIDs` are plain strings with no typed link to `TaskSetting`, so matching them to tasks is
   * done by id string.
   */
  data class Block(
    val taskIDs: List<String>,
    val waitExpiry: Boolean,
    val timeFrameSettins: TimeFrameSettins
  )

  /**
   * This uses the same union pattern as `TaskSetting`: at most one of the three `On...` members is
   * expected to be non-null for a given `__typename`.
   */
  data class TimeFrameSettins(
    val __typename: String,
    val type: BonusTaskTimeFrameType,
    val onBonusTaskTimeFrameFixed: OnBonusTaskTimeFrameFixed?,
    val onBonusTaskTimeFrameInterval: OnBonusTaskTimeFrameInterval?,
    val onBonusTaskTimeFramePeriod: OnBonusTaskTimeFramePeriod?
  )

  data class OnBonusTaskTimeFrameFixed(
    val date: String
  )

  data class OnBonusTaskTimeFrameInterval(
    val interval: String
  )

  data class OnBonusTaskTimeFramePeriod(
    val period: BonusTaskTimeFramePeriodType
  )
}
