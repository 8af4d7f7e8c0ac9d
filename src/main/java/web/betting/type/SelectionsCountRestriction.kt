/*
 * Names the GraphQL object type SelectionsCountRestriction, which the Restriction union lists as a
 * member.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class SelectionsCountRestriction {
  companion object {
    val type: ObjectType = ObjectType("SelectionsCountRestriction")
  }
}
