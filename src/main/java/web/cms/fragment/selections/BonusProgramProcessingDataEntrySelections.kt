/*
 * Describes, as a tree of compiled fields, what the BonusProgramProcessingDataEntry fragment
 * selects, so the runtime can walk a response of the same shape. Each private list is the
 * sub-selection of one object field and is attached to its parent through selections().
 * Polymorphic fields select __typename alongside inline fragments, and a fragment's fields apply
 * only when the returned __typename is in its possibleTypes. The private lists come before __root
 * because object properties initialize from top to bottom and __root reads them while it is being
 * built.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.BonusProgramDataEntrySelections
import web.cms.fragment.selections.TaskSettingsCollectionEntrySelections
import web.cms.type.BonusProgramData
import web.cms.type.BonusProgramDataBettingTaskDataBet
import web.cms.type.BonusProgramDataTask
import web.cms.type.DateTime
import web.cms.type.Decimal
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.TaskConnection
import web.cms.type.TaskSettingsCollection
import web.cms.type.TimeLine
import web.cms.type.UnionBonusProgramDataWinTaskDataBonusProgramDataBetTaskDataBonusProgramDataBettingTaskDataBonusProgramDataDepositTaskDataBonusProgramDataManualTaskDataBonusProgramDataTaskData

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Selections of the BonusProgramProcessingDataEntry fragment: the processing program, its template and its tasks.
 */
public object BonusProgramProcessingDataEntrySelections {
  /**
   * Each taskConnections entry holds a task id and a non-null list of the ids it connects to, for
   * example taskId t1 with tasksConnectedTo [t2, t3].
   */
  private val __taskConnections = listOf(
    CompiledField.Builder(
      name = "taskId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tasksConnectedTo",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * programTemplate reuses BonusProgramDataEntrySelections.__root through a fragment on
   * BonusProgramData whose only possible concrete type is BonusProgramDataImpl, so the response
   * must report that __typename for the shared fields to apply.
   */
  private val __programTemplate = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramData",
      possibleTypes = listOf("BonusProgramDataImpl")
    ).selections(BonusProgramDataEntrySelections.__root).build()
  )

  /**
   * Deposit, win and bet task data each select an id plus a non-null list of non-null Decimal
   * amounts; an empty list is allowed, a null entry is not.
   */
  private val __onBonusProgramDataDepositTaskData = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deposits",
      type = Decimal.type.notNull().list().notNull()
    ).build()
  )

  private val __onBonusProgramDataWinTaskData = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "wins",
      type = Decimal.type.notNull().list().notNull()
    ).build()
  )

  private val __onBonusProgramDataBetTaskData = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bets",
      type = Decimal.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Both amounts are nullable, unlike the list that holds them, so a bet may come back without a
   * betAmount or a winAmount.
   */
  private val __bettingBets = listOf(
    CompiledField.Builder(
      name = "betAmount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "winAmount",
      type = Decimal.type
    ).build()
  )

  /**
   * Betting task data holds bet objects rather than bare amounts, so its list needs its own
   * __bettingBets sub-selection.
   */
  private val __onBonusProgramDataBettingTaskData = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bettingBets",
      type = BonusProgramDataBettingTaskDataBet.type.notNull().list().notNull()
    ).selections(__bettingBets).build()
  )

  /**
   * Manual task data carries no amounts, only an id.
   */
  private val __onBonusProgramDataManualTaskData = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sub-selection of the task data union: __typename picks which of the five inline fragments
   * applies, and each fragment names exactly one concrete type. An entry with __typename
   * BonusProgramDataWinTaskData, for example, gets id and wins and none of the deposit, bet,
   * betting or manual fields.
   */
  private val __data = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramDataDepositTaskData",
      possibleTypes = listOf("BonusProgramDataDepositTaskData")
    ).selections(__onBonusProgramDataDepositTaskData).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramDataWinTaskData",
      possibleTypes = listOf("BonusProgramDataWinTaskData")
    ).selections(__onBonusProgramDataWinTaskData).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramDataBetTaskData",
      possibleTypes = listOf("BonusProgramDataBetTaskData")
    ).selections(__onBonusProgramDataBetTaskData).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramDataBettingTaskData",
      possibleTypes = listOf("BonusProgramDataBettingTaskData")
    ).selections(__onBonusProgramDataBettingTaskData).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusProgramDataManualTaskData",
      possibleTypes = listOf("BonusProgramDataManualTaskData")
    ).selections(__onBonusProgramDataManualTaskData).build()
  )

  /**
   * settings reuses TaskSettingsCollectionEntrySelections.__root, applied only when __typename is
   * TaskSettingsCollectionImpl.
   */
  private val __settings = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaskSettingsCollection",
      possibleTypes = listOf("TaskSettingsCollectionImpl")
    ).selections(TaskSettingsCollectionEntrySelections.__root).build()
  )

  /**
   * Each timeline entry selects only its non-null expiredAt DateTime.
   */
  private val __timeLineInfo = listOf(
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Per task: completed and available flags plus the nested data, settings and timeLineInfo
   * objects, all non-null, with timeLineInfo being a list.
   */
  private val __tasks = listOf(
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = UnionBonusProgramDataWinTaskDataBonusProgramDataBetTaskDataBonusProgramDataBettingTaskDataBonusProgramDataDepositTaskDataBonusProgramDataManualTaskDataBonusProgramDataTaskData.type.notNull()
    ).selections(__data).build(),
    CompiledField.Builder(
      name = "settings",
      type = TaskSettingsCollection.type.notNull()
    ).selections(__settings).build(),
    CompiledField.Builder(
      name = "timeLineInfo",
      type = TimeLine.type.notNull().list().notNull()
    ).selections(__timeLineInfo).build()
  )

  /**
   * Public entry point that other selections embed; every top-level field is non-null, and
   * taskConnections and tasks are lists whose items may not be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "taskConnections",
      type = TaskConnection.type.notNull().list().notNull()
    ).selections(__taskConnections).build(),
    CompiledField.Builder(
      name = "programTemplateId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allowedSetActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "programPlayerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "programTemplate",
      type = BonusProgramData.type.notNull()
    ).selections(__programTemplate).build(),
    CompiledField.Builder(
      name = "tasks",
      type = BonusProgramDataTask.type.notNull().list().notNull()
    ).selections(__tasks).build()
  )
}
