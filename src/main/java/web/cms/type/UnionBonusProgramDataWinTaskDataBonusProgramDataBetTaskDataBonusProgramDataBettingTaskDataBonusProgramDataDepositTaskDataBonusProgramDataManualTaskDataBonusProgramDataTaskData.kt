/*
 * Declares a GraphQL union descriptor whose possible members are six bonus program task data
 * object types.
 */
package web.cms.type

import com.apollographql.apollo3.api.UnionType

class UnionBonusProgramDataWinTaskDataBonusProgramDataBetTaskDataBonusProgramDataBettingTaskDataBonusProgramDataDepositTaskDataBonusProgramDataManualTaskDataBonusProgramDataTaskData {
  companion object {
    /**
     * Each member comes from that class's own companion type value, so those same descriptor
     * instances are reused here.
     */
    val type: UnionType = UnionType("UnionBonusProgramDataWinTaskDataBonusProgramDataBetTaskDataBonusProgramDataBettingTaskDataBonusProgramDataDepositTaskDataBonusProgramDataManualTaskDataBonusProgramDataTaskData", BonusProgramDataWinTaskData.type, BonusProgramDataBetTaskData.type, BonusProgramDataBettingTaskData.type, BonusProgramDataDepositTaskData.type, BonusProgramDataManualTaskData.type, BonusProgramDataTaskData.type)
  }
}
