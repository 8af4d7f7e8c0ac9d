/*
 * Describes, as Apollo compiled selections, the tree of fields a GraphQL fragment asks for on a
 * bonus template: id, name and description, a non-null list of task settings and one time line.
 * Each private list holds the fields of one nested object, and an object field points to its list
 * through selections(...). The tree is built bottom-up and ends in __root, the only public member.
 * The object initializes its properties in declaration order, so a list has to be declared above
 * any list that nests it. The polymorphic parts request __typename and add CompiledFragment
 * entries, which apply only when the returned type name matches.
 */
package web.auth.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.BalanceType
import web.auth.type.BonusReward
import web.auth.type.BonusRewardType
import web.auth.type.BonusTask
import web.auth.type.BonusTaskBettingBetDetails
import web.auth.type.BonusTaskBettingBetDetailsType
import web.auth.type.BonusTaskBettingBetFilters
import web.auth.type.BonusTaskLine
import web.auth.type.BonusTaskTimeFrame
import web.auth.type.BonusTaskTimeFramePeriodType
import web.auth.type.BonusTaskTimeFrameType
import web.auth.type.BonusTaskTimeLine
import web.auth.type.BonusTaskTimeLineBlock
import web.auth.type.BonusTaskType
import web.auth.type.CurrencyMin
import web.auth.type.CurrencyMinMax
import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.OddMatchStrategy

/**
 * Holds no logic or mutable state, only the selection lists; nothing here sends a request, the
 * lists only describe which fields a response for this fragment carries.
 */
object BonusTemplateEntrySelections {
  /**
   * Fields of one CurrencyMinMax entry in the betting task's amountPerBet list; all three are
   * nullable Strings, so an entry may come back with any of them null, and min and max are kept as
   * text rather than numbers.
   */
  private val __amountPerBet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Same three-field CurrencyMinMax shape as __amountPerBet, used for amountPerLoss; each nested
   * field keeps its own list even when the shape repeats.
   */
  private val __amountPerLoss: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * CurrencyMinMax fields for amountPerWin, matching the per-bet and per-loss lists field for
   * field.
   */
  private val __amountPerWin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The bet details object selects only its non-null type enum, so each entry of betDetails
   * carries a BonusTaskBettingBetDetailsType and nothing else.
   */
  private val __betDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BonusTaskBettingBetDetailsType.type.notNull()
    )
    .build()
  )

  /**
   * The id lists are typed notNull().list().notNull(): a list itself is never null and holds no
   * null ids, so a filter with no ids can only arrive as an empty list; oddMatchStrategy is the
   * one non-list field and is required.
   */
  private val __betFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketIds",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "marketTypes",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "matchIds",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "oddMatchStrategy",
      type = OddMatchStrategy.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sportIds",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tournamentIds",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Reward entries selected inside the BonusTaskBetting fragment: a required id string and a
   * required BonusRewardType.
   */
  private val __reward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = BonusRewardType.type.notNull()
    )
    .build()
  )

  /**
   * CurrencyMin has only currencyCode and min, both nullable Strings; unlike the per-bet amounts
   * there is no max here.
   */
  private val __totalBetAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Same CurrencyMin shape as __totalBetAmount, used for totalLossAmount.
   */
  private val __totalLossAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Same CurrencyMin shape, used for totalWinAmount.
   */
  private val __totalWinAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields read only when a task's __typename is BonusTaskBetting. betCount, lossCount and
   * winCount are the only nullable scalars (GraphQLInt without notNull), while every Boolean and
   * every list is required. id, type and reward repeat the interface-level fields of
   * __taskSettings, and GraphQL merges such repeats into a single response field.
   */
  private val __onBonusTaskBetting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountPerBet",
      type = CurrencyMinMax.type.notNull().list().notNull()
    )
    .selections(__amountPerBet)
    .build(),
    CompiledField.Builder(
      name = "amountPerLoss",
      type = CurrencyMinMax.type.notNull().list().notNull()
    )
    .selections(__amountPerLoss)
    .build(),
    CompiledField.Builder(
      name = "amountPerWin",
      type = CurrencyMinMax.type.notNull().list().notNull()
    )
    .selections(__amountPerWin)
    .build(),
    CompiledField.Builder(
      name = "balanceTypeIds",
      type = BalanceType.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "betCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "betDetails",
      type = BonusTaskBettingBetDetails.type.notNull().list().notNull()
    )
    .selections(__betDetails)
    .build(),
    CompiledField.Builder(
      name = "betFilters",
      type = BonusTaskBettingBetFilters.type.notNull()
    )
    .selections(__betFilters)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "lossCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "lossUnique",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "reward",
      type = BonusReward.type.notNull().list().notNull()
    )
    .selections(__reward)
    .build(),
    CompiledField.Builder(
      name = "totalBetAmount",
      type = CurrencyMin.type.notNull().list().notNull()
    )
    .selections(__totalBetAmount)
    .build(),
    CompiledField.Builder(
      name = "totalLossAmount",
      type = CurrencyMin.type.notNull().list().notNull()
    )
    .selections(__totalLossAmount)
    .build(),
    CompiledField.Builder(
      name = "totalWinAmount",
      type = CurrencyMin.type.notNull().list().notNull()
    )
    .selections(__totalWinAmount)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = BonusTaskType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "unique",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "waitSettled",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "winAmountsInDeltas",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "winCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "winUnique",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * CurrencyMinMax fields for a deposit task's amountPerDeposit, with the same nullable
   * currencyCode, max and min as the betting amount lists.
   */
  private val __amountPerDeposit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Reward fields for the BonusTaskDeposit fragment, identical to __reward and __reward2, so the
   * merged reward entries get the same id and type whichever selection supplied them.
   */
  private val __reward1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = BonusRewardType.type.notNull()
    )
    .build()
  )

  /**
   * CurrencyMin fields for totalDepositAmount: nullable currencyCode and min, no max.
   */
  private val __totalDepositAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields read only for BonusTaskDeposit. depositCount is the one nullable value and the rest are
   * required, with id, type, reward and unique also appearing in the betting fragment, and id,
   * type and reward overlapping the shared fields of __taskSettings.
   */
  private val __onBonusTaskDeposit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "depositCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "amountPerDeposit",
      type = CurrencyMinMax.type.notNull().list().notNull()
    )
    .selections(__amountPerDeposit)
    .build(),
    CompiledField.Builder(
      name = "reward",
      type = BonusReward.type.notNull().list().notNull()
    )
    .selections(__reward1)
    .build(),
    CompiledField.Builder(
      name = "totalDepositAmount",
      type = CurrencyMin.type.notNull().list().notNull()
    )
    .selections(__totalDepositAmount)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = BonusTaskType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "unique",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Reward fields selected on every task setting, regardless of its concrete type.
   */
  private val __reward2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = BonusRewardType.type.notNull()
    )
    .build()
  )

  /**
   * Selection for each element of taskSettings. __typename is requested so the parser can tell
   * which inline fragment applies: a BonusTaskBetting element also gets __onBonusTaskBetting, and
   * a BonusTaskDeposit element also gets __onBonusTaskDeposit. An element of any other type yields
   * only __typename, id, type and reward. For example, an element whose __typename is
   * "BonusTaskDeposit" has depositCount and amountPerDeposit read but no betFilters.
   */
  private val __taskSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTaskBetting",
      possibleTypes = listOf("BonusTaskBetting")
    )
    .selections(__onBonusTaskBetting)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTaskDeposit",
      possibleTypes = listOf("BonusTaskDeposit")
    )
    .selections(__onBonusTaskDeposit)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = BonusTaskType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "reward",
      type = BonusReward.type.notNull().list().notNull()
    )
    .selections(__reward2)
    .build()
  )

  /**
   * A fixed time frame adds one required date, typed as a String rather than a date scalar.
   */
  private val __onBonusTaskTimeFrameFixed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * An interval time frame adds one required interval string.
   */
  private val __onBonusTaskTimeFrameInterval: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * A period time frame adds one required BonusTaskTimeFramePeriodType enum.
   */
  private val __onBonusTaskTimeFramePeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "period",
      type = BonusTaskTimeFramePeriodType.type.notNull()
    )
    .build()
  )

  /**
   * Polymorphic time frame of a block: __typename and the required type enum are always read. Each
   * fragment lists a single, distinct possible type, so at most one of date, interval or period is
   * added. A type name matching none of the three gets just the two shared fields.
   */
  private val __timeFrameSettins: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = BonusTaskTimeFrameType.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTaskTimeFrameFixed",
      possibleTypes = listOf("BonusTaskTimeFrameFixed")
    )
    .selections(__onBonusTaskTimeFrameFixed)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTaskTimeFrameInterval",
      possibleTypes = listOf("BonusTaskTimeFrameInterval")
    )
    .selections(__onBonusTaskTimeFrameInterval)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTaskTimeFramePeriod",
      possibleTypes = listOf("BonusTaskTimeFramePeriod")
    )
    .selections(__onBonusTaskTimeFramePeriod)
    .build()
  )

  /**
   * Each time line block has its task ids as a non-null list of non-null strings, a required
   * waitExpiry flag and a required time frame object.
   */
  private val __blocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "taskIDs",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "waitExpiry",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "timeFrameSettins",
      type = BonusTaskTimeFrame.type.notNull()
    )
    .selections(__timeFrameSettins)
    .build()
  )

  /**
   * A line consists only of its list of blocks; the list is required but may be empty.
   */
  private val __lines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blocks",
      type = BonusTaskTimeLineBlock.type.notNull().list().notNull()
    )
    .selections(__blocks)
    .build()
  )

  /**
   * The time line is a list of lines, so blocks sit two list levels below the root, as in
   * timeLineSettings.lines[i].blocks[j].
   */
  private val __timeLineSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lines",
      type = BonusTaskLine.type.notNull().list().notNull()
    )
    .selections(__lines)
    .build()
  )

  /**
   * Top-level selection for this fragment and the only entry point to the private lists. Every
   * field here is declared non-null, including the taskSettings list and the single
   * timeLineSettings object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "taskSettings",
      type = BonusTask.type.notNull().list().notNull()
    )
    .selections(__taskSettings)
    .build(),
    CompiledField.Builder(
      name = "timeLineSettings",
      type = BonusTaskTimeLine.type.notNull()
    )
    .selections(__timeLineSettings)
    .build()
  )
}
