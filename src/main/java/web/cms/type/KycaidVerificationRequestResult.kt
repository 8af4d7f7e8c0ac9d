/*
 * Exposes the GraphQL object type "KycaidVerificationRequestResult" as an Apollo constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

public class KycaidVerificationRequestResult {
  public companion object {
    public val type: ObjectType = ObjectType("KycaidVerificationRequestResult")
  }
}
