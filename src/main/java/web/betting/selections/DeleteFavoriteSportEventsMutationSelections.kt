/*
 * Describes the deleteFavoriteSportEvents mutation, whose ids argument is bound to the variable
 * named sportEventId and whose result is a non-null list of non-null strings.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLString

public object DeleteFavoriteSportEventsMutationSelections {
  /**
   * The result is a scalar list, so the field has no nested selections and no __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteFavoriteSportEvents",
      type = GraphQLString.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "ids",
        value = CompiledVariable("sportEventId")
      )
    )).build()
  )
}
