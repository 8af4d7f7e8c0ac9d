/*
 * Holds one InterfaceType descriptor named BonusProgramDataBettingTaskDataBet, and the class
 * itself has no instance state.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Data for corresponding bet
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramDataBettingTaskDataBet {
  companion object {
    val type: InterfaceType = InterfaceType("BonusProgramDataBettingTaskDataBet")
  }
}
