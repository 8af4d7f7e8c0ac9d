package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Generic interface that defines all limits
 */
public class Limit {
  /**
   * Interface type descriptor that concrete limit types implement in the schema.
   */
  public companion object {
    public val type: InterfaceType = InterfaceType("Limit")
  }
}
