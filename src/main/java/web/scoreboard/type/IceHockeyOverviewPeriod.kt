/*
 * Exposes the schema object type IceHockeyOverviewPeriod as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class IceHockeyOverviewPeriod {
  companion object {
    val type: ObjectType = ObjectType("IceHockeyOverviewPeriod")
  }
}
