/*
 * Describes, as a tree of compiled fields, which data a bonus player entry selects: scalar fields
 * at the root, a list of task data whose shape depends on its concrete type, and a timeline
 * object. The private lists are leaf and inner levels that nested fields reference through
 * selections(). __root is the only public entry point. The properties of a Kotlin object
 * initialize top to bottom, so every list must be declared above the list that references it;
 * otherwise it would still be null when read.
 */
package web.auth.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.BonusPlayerStatus
import web.auth.type.BonusTaskBettingDataBet
import web.auth.type.BonusTaskData
import web.auth.type.BonusTaskDataStatus
import web.auth.type.BonusTaskTimeLine
import web.auth.type.BonusTaskTimeLineData
import web.auth.type.BonusTaskType
import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLString

/**
 * Holds only immutable lists built once, when the object is first accessed.
 */
object BonusPlayerEntrySelections {
  /**
   * Fields read when a task element's concrete type is BonusTaskDepositData. deposits is a
   * required list of required strings, written as notNull().list().notNull().
   */
  private val __onBonusTaskDepositData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deposits",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BonusTaskDataStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = BonusTaskType.type.notNull()
    ).build()
  )

  /**
   * Fields of each bet inside a betting task. All three are required strings.
   */
  private val __bets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "betAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "winAmount",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read when a task element's concrete type is BonusTaskBettingData. id, status and type
   * repeat the deposit variant, and bets nests the __bets list.
   */
  private val __onBonusTaskBettingData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bets",
      type = BonusTaskBettingDataBet.type.notNull().list().notNull()
    ).selections(__bets).build(),
    CompiledField.Builder(
      name = "status",
      type = BonusTaskDataStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = BonusTaskType.type.notNull()
    ).build()
  )

  /**
   * Every task element selects __typename, which decides which inline fragment applies. For
   * example, an element typed "BonusTaskBettingData" matches only the second fragment, so its bets
   * are read and deposits are not.
   */
  private val __tasksData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTaskDepositData",
      possibleTypes = listOf("BonusTaskDepositData")
    ).selections(__onBonusTaskDepositData).build(),
    CompiledFragment.Builder(
      typeCondition = "BonusTaskBettingData",
      possibleTypes = listOf("BonusTaskBettingData")
    ).selections(__onBonusTaskBettingData).build()
  )

  /**
   * Name and value pairs listed under the timeline's tasksCompletedAt. Both are required strings.
   */
  private val __tasksCompletedAt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Timeline fields. createdAt and completedAt are required strings, and tasksCompletedAt is a
   * required list of non-null entries.
   */
  private val __timeLineData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tasksCompletedAt",
      type = BonusTaskTimeLine.type.notNull().list().notNull()
    ).selections(__tasksCompletedAt).build()
  )

  /**
   * Top-level selection. Every field is required except currencyCode, which is declared without
   * notNull() and may therefore be null. tasksData and timeLineData pull in the nested lists
   * above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BonusPlayerStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tasksData",
      type = BonusTaskData.type.notNull().list().notNull()
    ).selections(__tasksData).build(),
    CompiledField.Builder(
      name = "timeLineData",
      type = BonusTaskTimeLineData.type.notNull()
    ).selections(__timeLineData).build()
  )
}
