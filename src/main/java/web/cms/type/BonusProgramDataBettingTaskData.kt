/*
 * Holds one ObjectType descriptor named BonusProgramDataBettingTaskData in its companion, and
 * instances of the class carry no data.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Data for betting task
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramDataBettingTaskData {
  companion object {
    val type: ObjectType = ObjectType("BonusProgramDataBettingTaskData")
  }
}
