package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The container for tokenized error(s)
 */
@Suppress("NOTHING_TO_INLINE", "unused")
class ContextToken {
  /**
   * Must stay identical to the schema object name for typename checks.
   */
  companion object {
    val type: ObjectType = ObjectType("ContextToken")
  }
}
