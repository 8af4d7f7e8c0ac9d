/*
 * Exposes the schema object type StarCraftOverview as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class StarCraftOverview {
  companion object {
    val type: ObjectType = ObjectType("StarCraftOverview")
  }
}
