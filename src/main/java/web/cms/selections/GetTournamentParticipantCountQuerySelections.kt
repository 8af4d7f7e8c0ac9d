/*
 * Describes, as Apollo compiled selections, a query that returns a tournament's participant count.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLInt

public object GetTournamentParticipantCountQuerySelections {
  /**
   * The result is a non-null Int scalar, so this field has no nested selections. Argument id is
   * bound to the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tournamentParticipantCount",
      type = GraphQLInt.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("id")
      )
    )).build()
  )
}
