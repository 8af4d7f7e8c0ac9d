/*
 * Lists the two non-null leaf fields that the CSGO team fragment selects, currentSide and the
 * integer score, as Apollo compiled selections with no nested sub-selections.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.CSGOTeamSide
import web.scoreboard.type.GraphQLInt

object CSGOTeamSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentSide", 
      type = CSGOTeamSide.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
