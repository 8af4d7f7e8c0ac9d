package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returned as an error if the market has invalid status
 */
public class MarketStatusRestriction {
  public companion object {
    /**
     * The type name must match the schema exactly, because error types are told apart by this
     * name.
     */
    public val type: ObjectType = ObjectType("MarketStatusRestriction")
  }
}
