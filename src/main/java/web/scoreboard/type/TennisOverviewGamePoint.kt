/*
 * Exposes the schema object type TennisOverviewGamePoint as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class TennisOverviewGamePoint {
  companion object {
    val type: ObjectType = ObjectType("TennisOverviewGamePoint")
  }
}
