package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * The interface to show the instructions for handling errors
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class Clarification {
  /**
   * Interface type: server objects report the implementing type's name, not this one.
   */
  companion object {
    val type: InterfaceType = InterfaceType("Clarification")
  }
}
