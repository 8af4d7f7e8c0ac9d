package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * The metadata about currency and the way to format it
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class Currency {
  /**
   * Interface type, so responses carry the concrete implementing typename.
   */
  companion object {
    val type: InterfaceType = InterfaceType("Currency")
  }
}
