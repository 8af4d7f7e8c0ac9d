/*
 * Provides an InterfaceType descriptor named BonusProgramDataTask, and the class exists only to
 * carry this companion value.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Bonus program task list item
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramDataTask {
  companion object {
    val type: InterfaceType = InterfaceType("BonusProgramDataTask")
  }
}
