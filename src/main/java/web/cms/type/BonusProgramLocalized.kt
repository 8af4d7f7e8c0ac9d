/*
 * Provides the ObjectType descriptor named BonusProgramLocalized, and the class defines nothing
 * else.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Localized bonus program fields
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramLocalized {
  companion object {
    val type: ObjectType = ObjectType("BonusProgramLocalized")
  }
}
