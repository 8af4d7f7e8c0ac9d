package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returned as an error if the amount of bet is less than allowed
 */
public class MinBetRestriction {
  public companion object {
    /**
     * The type name must match the schema exactly, because error types are told apart by this
     * name.
     */
    public val type: ObjectType = ObjectType("MinBetRestriction")
  }
}
