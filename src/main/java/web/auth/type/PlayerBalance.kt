/*
 * Exposes the GraphQL object type PlayerBalance through one shared companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PlayerBalance {
  companion object {
    val type: ObjectType = ObjectType("PlayerBalance")
  }
}
