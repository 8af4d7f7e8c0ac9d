/*
 * Declares the flat football team selection: four non-null integer leaves, score, yellowCards,
 * redCards and cornerKicks. It has no nested objects, so no private helper lists are needed.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.GraphQLInt

object FootballTeamSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "yellowCards", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "redCards", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cornerKicks", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
