package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The category of bonus programs
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class Category {
  /**
   * Typename string must match the schema exactly; the Kotlin class name is not used for matching.
   */
  companion object {
    val type: ObjectType = ObjectType("Category")
  }
}
