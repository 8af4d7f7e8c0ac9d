/*
 * Exposes the schema object type TableTennisOverviewTeams as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class TableTennisOverviewTeams {
  companion object {
    val type: ObjectType = ObjectType("TableTennisOverviewTeams")
  }
}
