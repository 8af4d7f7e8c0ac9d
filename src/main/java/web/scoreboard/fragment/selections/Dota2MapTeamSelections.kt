/*
 * Describes the Dota2 map team fragment's selection for Apollo: a non-null side value and a
 * non-null integer kill count, both leaf fields with no nested selections beneath them.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.Dota2TeamSide
import web.scoreboard.type.GraphQLInt

object Dota2MapTeamSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "side", 
      type = Dota2TeamSide.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kills", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
