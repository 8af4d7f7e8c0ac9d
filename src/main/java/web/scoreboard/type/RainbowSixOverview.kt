/*
 * Exposes the schema object type RainbowSixOverview as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class RainbowSixOverview {
  companion object {
    val type: ObjectType = ObjectType("RainbowSixOverview")
  }
}
