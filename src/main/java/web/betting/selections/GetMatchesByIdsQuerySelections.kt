/*
 * Describes the batch sport event lookup. The server field sportEventsByIds is filtered by market
 * status and type and returns a non-null list of non-null events, each carrying the
 * MatchByMarketIdSelections fields. The response key is the alias matches, so parsed data exposes
 * the list under that name rather than the server field name.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.MatchByMarketIdSelections
import web.betting.type.GraphQLString
import web.betting.type.SportEvent

public object GetMatchesByIdsQuerySelections {
  /**
   * Per-event selections, identical in shape to those of the single-event lookups.
   */
  private val __matches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    )
    .selections(MatchByMarketIdSelections.__root)
    .build()
  )

  /**
   * The alias changes only the key in the response; the arguments and type still belong to
   * sportEventsByIds. Unlike the ID lookup, this field passes no marketLimit argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEventsByIds",
      type = SportEvent.type.notNull().list().notNull()
    )
    .alias("matches")
    .arguments(listOf(
      CompiledArgument(
        name = "marketStatuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "marketTypes",
        value = CompiledVariable("marketTypes")
      ),
      CompiledArgument(
        name = "sportEventsIds",
        value = CompiledVariable("sportEventsIds")
      )
    ))
    .selections(__matches)
    .build()
  )
}
