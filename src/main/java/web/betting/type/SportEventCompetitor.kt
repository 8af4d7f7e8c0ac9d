/*
 * Holds the Apollo ObjectType descriptor for GraphQL SportEventCompetitor.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class SportEventCompetitor {
  companion object {
    val type: ObjectType = ObjectType(
      name = "SportEventCompetitor"
    )
  }
}
