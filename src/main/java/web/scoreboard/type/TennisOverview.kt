/*
 * Exposes the schema object type TennisOverview as a shared descriptor, with no instance needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class TennisOverview {
  companion object {
    val type: ObjectType = ObjectType("TennisOverview")
  }
}
