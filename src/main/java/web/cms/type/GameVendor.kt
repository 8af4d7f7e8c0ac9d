package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents game vendor or publisher.
 */
public class GameVendor {
  /**
   * Object type descriptor keyed by the schema name "GameVendor".
   */
  public companion object {
    public val type: ObjectType = ObjectType("GameVendor")
  }
}
