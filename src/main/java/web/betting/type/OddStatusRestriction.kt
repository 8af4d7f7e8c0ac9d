package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returned as an error if {@link Odd} has invalid status
 */
public class OddStatusRestriction {
  public companion object {
    /**
     * The type name must match the schema exactly, because error types are told apart by this
     * name.
     */
    public val type: ObjectType = ObjectType("OddStatusRestriction")
  }
}
