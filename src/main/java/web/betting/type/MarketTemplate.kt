/*
 * Holds one shared ObjectType descriptor for the GraphQL object type named MarketTemplate.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes betting market template
 */
public class MarketTemplate {
  public companion object {
    public val type: ObjectType = ObjectType("MarketTemplate")
  }
}
