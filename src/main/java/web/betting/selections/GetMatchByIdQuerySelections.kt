/*
 * Describes the response of the single sport event lookup by ID, with market filtering arguments
 * passed through to the server. The root field is typed non-null, unlike the slug lookup, so a
 * null event is not a valid value for it. The event's fields come from MatchByMarketIdSelections,
 * the same fragment used by the slug and multi-ID lookups.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.MatchByMarketIdSelections
import web.betting.type.GraphQLString
import web.betting.type.SportEvent

public object GetMatchByIdQuerySelections {
  /**
   * __typename is selected alongside the SportEvent fragment so the runtime can match the returned
   * object to the fragment's type condition.
   */
  private val __sportEvent: List<CompiledSelection> = listOf(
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
   * The eventId argument reads the variable sportEventId, while the three market arguments read
   * variables with their own names. The operation must declare all four.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEvent",
      type = SportEvent.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "eventId",
        value = CompiledVariable("sportEventId")
      ),
      CompiledArgument(
        name = "marketLimit",
        value = CompiledVariable("marketLimit")
      ),
      CompiledArgument(
        name = "marketStatuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "marketTypes",
        value = CompiledVariable("marketTypes")
      )
    ))
    .selections(__sportEvent)
    .build()
  )
}
