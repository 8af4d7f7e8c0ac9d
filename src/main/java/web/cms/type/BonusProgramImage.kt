/*
 * Provides an InterfaceType descriptor named BonusProgramImage, reached through the companion
 * without creating an instance.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Image for bonus program
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class BonusProgramImage {
  companion object {
    val type: InterfaceType = InterfaceType("BonusProgramImage")
  }
}
