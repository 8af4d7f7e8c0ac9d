/*
 * Holds the one-field selection tree of a query that returns a single non-null Boolean,
 * hasFavoriteSportEvents, with no arguments or nested selections.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.betting.type.GraphQLBoolean

public object HasFavoriteSportEventsQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasFavoriteSportEvents",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  )
}
