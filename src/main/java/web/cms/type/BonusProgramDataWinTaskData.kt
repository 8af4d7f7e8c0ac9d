/*
 * Provides the ObjectType descriptor named BonusProgramDataWinTaskData, built once when the
 * companion object is initialized.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Data for win task
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramDataWinTaskData {
  companion object {
    val type: ObjectType = ObjectType("BonusProgramDataWinTaskData")
  }
}
