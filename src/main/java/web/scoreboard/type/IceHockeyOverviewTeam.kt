/*
 * Exposes the schema object type IceHockeyOverviewTeam as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class IceHockeyOverviewTeam {
  companion object {
    val type: ObjectType = ObjectType("IceHockeyOverviewTeam")
  }
}
