/*
 * Exposes the GraphQL object type "KycType" as an Apollo constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

public class KycType {
  public companion object {
    public val type: ObjectType = ObjectType("KycType")
  }
}
