/*
 * Holds one ObjectType descriptor whose name string is the schema type name
 * BonusProgramDataDepositTaskData.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Data for deposit task
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramDataDepositTaskData {
  companion object {
    val type: ObjectType = ObjectType("BonusProgramDataDepositTaskData")
  }
}
