/*
 * Exposes the GraphQL object type name TennisOverviewSetGameScore as an ObjectType descriptor.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class TennisOverviewSetGameScore {
  companion object {
    val type: ObjectType = ObjectType(
      name = "TennisOverviewSetGameScore"
    )
  }
}
