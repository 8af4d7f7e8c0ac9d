/*
 * Exposes the schema object type IceHockeyOverviewTeams as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class IceHockeyOverviewTeams {
  companion object {
    val type: ObjectType = ObjectType("IceHockeyOverviewTeams")
  }
}
