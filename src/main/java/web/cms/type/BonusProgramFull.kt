package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Detailed info about bonus program
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramFull {
  /**
   * The typename string, not the Kotlin class name, is what gets compared with server data.
   */
  companion object {
    val type: ObjectType = ObjectType("BonusProgramFull")
  }
}
