package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes betting markets organized into tabs
 */
public class MarketsTabsList {
  public companion object {
    /**
     * The type name must match the schema's type name exactly, including its case.
     */
    public val type: ObjectType = ObjectType("MarketsTabsList")
  }
}
