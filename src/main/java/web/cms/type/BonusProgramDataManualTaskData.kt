/*
 * Provides the ObjectType descriptor for BonusProgramDataManualTaskData through its companion, so
 * no instance is needed.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Data for manual task
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramDataManualTaskData {
  companion object {
    val type: ObjectType = ObjectType("BonusProgramDataManualTaskData")
  }
}
