/*
 * Exposes the GraphQL object type "KeyValueType" as an Apollo constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

public class KeyValueType {
  public companion object {
    public val type: ObjectType = ObjectType("KeyValueType")
  }
}
