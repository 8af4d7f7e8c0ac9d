/*
 * Exposes the GraphQL object type "Interval" as an Apollo constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

public class Interval {
  public companion object {
    public val type: ObjectType = ObjectType("Interval")
  }
}
