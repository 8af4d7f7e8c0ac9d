/*
 * Names the GraphQL object type PlayerLimitRestriction, which the Restriction union lists as a
 * member.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class PlayerLimitRestriction {
  companion object {
    val type: ObjectType = ObjectType("PlayerLimitRestriction")
  }
}
