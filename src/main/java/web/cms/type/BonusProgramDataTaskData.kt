/*
 * Provides the ObjectType descriptor named BonusProgramDataTaskData, and reading it needs no
 * instance of the class.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Data for bet task
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramDataTaskData {
  companion object {
    val type: ObjectType = ObjectType("BonusProgramDataTaskData")
  }
}
