/*
 * Selects a timer's two non-null leaves, the isActive Boolean and the time Int, as one flat Apollo
 * compiled selection list with no nested objects.
 */
package web.scoreboard.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.scoreboard.type.GraphQLBoolean
import web.scoreboard.type.GraphQLInt

object TimerSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isActive", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "time", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
