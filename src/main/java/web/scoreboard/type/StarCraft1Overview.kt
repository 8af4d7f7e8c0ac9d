/*
 * Exposes the schema object type StarCraft1Overview as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class StarCraft1Overview {
  companion object {
    val type: ObjectType = ObjectType("StarCraft1Overview")
  }
}
