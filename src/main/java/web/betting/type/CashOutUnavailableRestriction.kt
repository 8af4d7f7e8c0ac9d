/*
 * Declares the GraphQL object type CashOutUnavailableRestriction, a CashOutRestriction member.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

public class CashOutUnavailableRestriction {
  public companion object {
    public val type: ObjectType = ObjectType("CashOutUnavailableRestriction")
  }
}
