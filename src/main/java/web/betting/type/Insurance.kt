/*
 * Holds one shared ObjectType descriptor for the GraphQL object type named Insurance.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes rules of insurance
 */
public class Insurance {
  public companion object {
    public val type: ObjectType = ObjectType("Insurance")
  }
}
