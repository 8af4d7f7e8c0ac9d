/*
 * Describes, for the Apollo runtime, the single root field of the favourite sport event IDs query.
 * The field is a nullable list of non-null strings, fetched with two operation variables.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLString

public object GetFavoriteSportEventsIdsQuerySelections {
  /**
   * The server argument sportEventTypes reads the variable matchType, so both names must match
   * what the operation declares: the argument name on the server side and the variable name on the
   * client side.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favoriteSportEventsIds",
      type = GraphQLString.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "matchStatuses",
        value = CompiledVariable("matchStatuses")
      ),
      CompiledArgument(
        name = "sportEventTypes",
        value = CompiledVariable("matchType")
      )
    )).build()
  )
}
